/*
 * Gathers many one-argument lambdas into one Function1, where the kind fixed at construction picks
 * the branch invoke runs. Branches parse org.json objects into Patient, Template and Visit2
 * values, format or parse numbers, set semantics on a SemanticsPropertyReceiver, unwrap an Android
 * Context, and pick a dispatcher out of a context element. Kind 0 is the safeCast
 * CoroutineDispatcher.key is built with. Some kinds only return Unit.INSTANCE. Unlisted kinds, and
 * those that break out of the switch, mark the receiver as a heading.
 */
package app.coroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.font.FontVariation;

import app.visit.ApiClient;
import app.visit.ComposeCalls;
import app.visit.Guide;
import app.visit.Patient;
import app.visit.RecordingManager;
import app.visit.Template;
import app.visit.Visit2;

import org.json.JSONObject;

import kotlin.coroutines.CoroutineContext;
import kotlin.text.MatchResult;
import kotlinx.coroutines.CoroutineDispatcher;

/* Single-argument lambdas, selected by kind. */
public final class ResultMapper implements Function1 {
    /**
     * Set once by either constructor; invoke switches on it on every call.
     */
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Each branch casts value to the type it expects, so a wrong type throws ClassCastException,
     * and any throwable, checked JSONException included, leaves through rethrow unchanged.
     */
    @Override
    public final Object invoke(Object value) {
        try {
            switch (kind) {
                default:
                    SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) value);
                    return Unit.INSTANCE;
                // Cases 28, 18 and 9 never read value, so any argument, null included, just
                // returns Unit.INSTANCE.
                case 28:
                    return Unit.INSTANCE;
                // Cases 27, 26, 25, 23, 22, 20, 15, 13, 12 and 10 break to the heading call after
                // the switch, so they act the same as the default branch.
                case 27:
                    break;
                case 26:
                    break;
                case 25:
                    break;
                case 24:
                    Guide guide = (Guide) value;
                    return guide.id;
                case 23:
                    break;
                case 22:
                    break;
                case 21:
                    Patient patient = (Patient) value;
                    return patient.id;
                case 20:
                    break;
                case 19:
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) value;
                    // The fourth delegated semantics property is liveRegion; 0 is Polite.
                    ComposeCalls.setLiveRegion(receiver, 0);
                    return Unit.INSTANCE;
                case 18:
                    return Unit.INSTANCE;
                case 17:
                    SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) value, "Finish visit");
                    return Unit.INSTANCE;
                case 16:
                    // Unboxing makes a null argument throw, but the Boolean's value is never used:
                    // refreshDevices runs whether it is true or false.
                    Boolean granted = (Boolean) value;
                    granted.booleanValue();
                    RecordingManager recordingManager = RecordingManager.INSTANCE;
                    RecordingManager.refreshDevices();
                    return Unit.INSTANCE;
                case 15:
                    break;
                case 14:
                    SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) value, "Start recording");
                    return Unit.INSTANCE;
                case 13:
                    break;
                case 12:
                    break;
                case 11:
                    // Unwraps one layer only: a ContextWrapper yields its base context, which may
                    // itself be a wrapper, while any other Context, or null, gives null.
                    Context context = (Context) value;
                    ContextWrapper wrapper;
                    if (context instanceof ContextWrapper) {
                        wrapper = (ContextWrapper) context;
                    } else {
                        wrapper = null;
                    }

                    if (wrapper != null) {
                        return wrapper.getBaseContext();
                    }

                    return null;
                case 10:
                    break;
                case 9:
                    return Unit.INSTANCE;
                case 8:
                    // Whole numbers below 1e15 in size print without a fraction: 3.0 gives "3",
                    // while 2.5 gives "2.5" and 1e15 gives "1.0E15". NaN fails the rint test and
                    // infinities fail the size test, so both print through String.valueOf(double).
                    double amount = (Double) value;
                    if (amount == Math.rint(amount) && Math.abs(amount) < 1.0E15) {
                        return String.valueOf((long) amount);
                    }

                    return String.valueOf(amount);
                case 7:
                    // Parses the whole matched text, so a match of 12.5 gives 12.5; text that
                    // Double.parseDouble rejects throws NumberFormatException out of invoke.
                    MatchResult match = (MatchResult) value;
                    String number = match.getValue();
                    Intrinsics.checkNotNullExpressionValue(number, "group(...)");
                    return Double.parseDouble(number);
                case 6:
                    // id, patientId and status are required, so getString throws JSONException
                    // when any of them is missing; createdAt and noAudio are optional and take the
                    // optString and optBoolean defaults.
                    JSONObject visitJson = (JSONObject) value;
                    String visitId = visitJson.getString("id");
                    Intrinsics.checkNotNullExpressionValue(visitId, "getString(...)");
                    String visitPatientId = visitJson.getString("patientId");
                    Intrinsics.checkNotNullExpressionValue(visitPatientId, "getString(...)");
                    String visitStatus = visitJson.getString("status");
                    Intrinsics.checkNotNullExpressionValue(visitStatus, "getString(...)");
                    String createdAt = visitJson.optString("createdAt");
                    Intrinsics.checkNotNullExpressionValue(createdAt, "optString(...)");
                    boolean noAudio = visitJson.optBoolean("noAudio", false);
                    return new Visit2(visitId, visitPatientId, visitStatus, createdAt, noAudio);
                case 5:
                    JSONObject templateJson = (JSONObject) value;
                    String templateId = templateJson.getString("id");
                    Intrinsics.checkNotNullExpressionValue(templateId, "getString(...)");
                    String templateName = templateJson.getString("name");
                    Intrinsics.checkNotNullExpressionValue(templateName, "getString(...)");
                    return new Template(templateId, templateName);
                case 4:
                    JSONObject patientJson = (JSONObject) value;
                    Intrinsics.checkNotNullParameter(patientJson, "it");
                    String patientId = patientJson.getString("id");
                    Intrinsics.checkNotNullExpressionValue(patientId, "getString(...)");
                    String patientName = patientJson.getString("name");
                    Intrinsics.checkNotNullExpressionValue(patientName, "getString(...)");
                    String dob = ApiClient.nonEmpty(patientJson, "dob");
                    return new Patient(patientId, patientName, dob);
                case 3:
                    // Multiplies in long arithmetic, so 3 gives 6000 and 2,000,000 gives
                    // 4,000,000,000, which would overflow an int.
                    return ((Integer) value).intValue() * 2000L;
                case 2:
                    FontVariation.Setting entry = (FontVariation.Setting) value;
                    // Quotes the axis name and appends the value, so a wght setting whose value is
                    // 400f gives 'wght' 400.0.
                    return "'" + entry.getAxisName() + "' " + entry.toVariationValue(null);
                case 1:
                    Resources resources = (Resources) value;
                    Intrinsics.checkNotNullParameter(resources, "resources");
                    // True only when uiMode masked with 48 equals 32: uiMode 33 gives true, and 17
                    // gives false.
                    return (Boolean) ((resources.getConfiguration().uiMode & 48) == 32);
                case 0:
                    // Acting as CoroutineDispatcher.key's safeCast, it returns the element only
                    // when it is a kotlinx.coroutines.CoroutineDispatcher, the type imported here,
                    // and null otherwise.
                    CoroutineContext.Element element = (CoroutineContext.Element) value;
                    return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
            }

            SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) value);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The captured value is not stored, so only kind affects invoke.
     */
    public ResultMapper(int kind, Object captured) {
        this.kind = kind;
    }

    // Lets checked JSON exceptions pass through undeclared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
