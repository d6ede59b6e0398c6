package app.coroutine;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import app.visit.ApiClient;
import app.visit.Guide;
import app.visit.Patient;
import app.visit.RecordingManager;
import app.visit.Template;
import app.visit.Visit2;

import org.json.JSONObject;

/* Single-argument lambdas, selected by kind. */
public final class ResultMapper implements p5.c_2 {
    /**
     * Kinds without a branch of their own fall to default.
     */
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object f(Object value) {
        // Cases that break reach the code after the switch, which does the same as default. Every
        // throwable, including checked JSON exceptions, is rethrown unchanged.
        try {
            switch (kind) {
                default:
                    u2.w_2.b((u2.k_2) value);
                    return c5.l_2.a;
                case 28:
                    return c5.l_2.a;
                case 27:
                    break;
                case 26:
                    break;
                case 25:
                    break;
                case 24:
                    Guide g = (Guide) value;
                    return g.id;
                case 23:
                    break;
                case 22:
                    break;
                case 21:
                    Patient p = (Patient) value;
                    return p.id;
                case 20:
                    break;
                case 19:
                    u2.k_2 receiver = (u2.k_2) value;
                    w5.d_2[] properties = u2.w_2.a;
                    u2.x_2 semanticsKey = u2.u_2.j;
                    w5.d_2 property = u2.w_2.a[3];
                    semanticsKey.a(receiver, new u2.e_2());
                    return c5.l_2.a;
                case 18:
                    return c5.l_2.a;
                case 17:
                    u2.w_2.c((u2.k_2) value, "Finish visit");
                    return c5.l_2.a;
                case 16:
                    Boolean v = (Boolean) value;
                    v.booleanValue();
                    RecordingManager rm = RecordingManager.instance;
                    RecordingManager.refreshDevices();
                    return c5.l_2.a;
                case 15:
                    break;
                case 14:
                    u2.w_2.c((u2.k_2) value, "Start recording");
                    return c5.l_2.a;
                case 13:
                    break;
                case 12:
                    break;
                case 11:
                    Context context = (Context) value;
                    ContextWrapper wrapper;
                    // Unwraps one level only. A Context that is not a ContextWrapper gives null.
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
                    return c5.l_2.a;
                case 8:
                    double amount = (Double) value;
                    // Whole numbers under 10^15 in magnitude print without a fraction. Example:
                    // 3.0 gives "3", 3.5 gives "3.5", and 1.0E15 gives "1.0E15".
                    if (amount == Math.rint(amount) && Math.abs(amount) < 1.0E15) {
                        return String.valueOf((long) amount);
                    }

                    return String.valueOf(amount);
                case 7:
                    y5.d_2 match = (y5.d_2) value;
                    String number = match.a.group();
                    q5.j_2.d(number, "group(...)");
                    return Double.parseDouble(number);
                case 6:
                    JSONObject visitJson = (JSONObject) value;
                    // id, patientId and status use getString, so a missing one throws. createdAt
                    // uses optString, and noAudio defaults to false.
                    String visitId = visitJson.getString("id");
                    q5.j_2.d(visitId, "getString(...)");
                    String visitPatientId = visitJson.getString("patientId");
                    q5.j_2.d(visitPatientId, "getString(...)");
                    String visitStatus = visitJson.getString("status");
                    q5.j_2.d(visitStatus, "getString(...)");
                    String createdAt = visitJson.optString("createdAt");
                    q5.j_2.d(createdAt, "optString(...)");
                    boolean noAudio = visitJson.optBoolean("noAudio", false);
                    return new Visit2(visitId, visitPatientId, visitStatus, createdAt, noAudio);
                case 5:
                    JSONObject templateJson = (JSONObject) value;
                    String templateId = templateJson.getString("id");
                    q5.j_2.d(templateId, "getString(...)");
                    String templateName = templateJson.getString("name");
                    q5.j_2.d(templateName, "getString(...)");
                    return new Template(templateId, templateName);
                case 4:
                    JSONObject patientJson = (JSONObject) value;
                    q5.j_2.e(patientJson, "it");
                    // Only id and name are required. dob goes through ApiClient.optNonEmptyString.
                    String patientId = patientJson.getString("id");
                    q5.j_2.d(patientId, "getString(...)");
                    String patientName = patientJson.getString("name");
                    q5.j_2.d(patientName, "getString(...)");
                    String dob = ApiClient.optNonEmptyString(patientJson, "dob");
                    return new Patient(patientId, patientName, dob);
                case 3:
                    // Multiplies in long arithmetic, so a large count does not overflow int.
                    // Example: 3 gives 6000.
                    return ((Integer) value).intValue() * 2000L;
                case 2:
                    b3.s_2 entry = (b3.s_2) value;
                    return "'" + entry.a() + "' " + entry.b();
                case 1:
                    Resources resources = (Resources) value;
                    q5.j_2.e(resources, "resources");
                    // Masks the night bits of uiMode (0x30) and compares them with 0x20, the
                    // night-yes value.
                    return (Boolean) ((resources.getConfiguration().uiMode & 48) == 32);
                case 0:
                    g5.g_2 element = (g5.g_2) value;
                    // Serves as the safeCast for CoroutineDispatcher.key. It returns the element
                    // when it is a dispatcher and null otherwise.
                    return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
            }

            u2.w_2.b((u2.k_2) value);
            return c5.l_2.a;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The captured value is not stored, so only kind affects f.
     */
    public ResultMapper(int kind, Object captured) {
        this.kind = kind;
    }

    // Lets checked JSON exceptions pass through undeclared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
