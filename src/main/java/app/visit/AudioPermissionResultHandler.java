/*
 * Handles the result map of a permission request. It records in deniedState whether RECORD_AUDIO
 * was refused. If it was not refused and startAfterGrantState is true, it clears errorState and
 * starts the visit through VisitScreens2.startVisit, passing the captured scope, app, consent,
 * patient and template states, context and view.
 */
package app.visit;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.view.View;

import com.zalravio.sunnychart.SunnyApp;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class AudioPermissionResultHandler implements Function1 {
    public final MutableState deniedState;
    public final MutableState startAfterGrantState;
    public final MutableState errorState;
    public final CoroutineScope scope;
    public final SunnyApp app;
    public final MutableState consentState;
    public final MutableState patientState;
    public final MutableState templateState;
    public final Context context;
    public final View view;

    public AudioPermissionResultHandler(
            MutableState deniedState, MutableState startAfterGrantState, MutableState errorState,
            CoroutineScope coroutineScope, SunnyApp app, MutableState consentState,
            MutableState patientState, MutableState templateState, Context context, View view) {
        this.deniedState = deniedState;
        this.startAfterGrantState = startAfterGrantState;
        this.errorState = errorState;
        this.scope = coroutineScope;
        this.app = app;
        this.consentState = consentState;
        this.patientState = patientState;
        this.templateState = templateState;
        this.context = context;
        this.view = view;
    }

    @Override
    public final Object invoke(Object resultArg) {
        // The argument must be a Map. checkNotNullParameter throws for null before any state
        // changes.
        Map result = (Map) resultArg;
        Intrinsics.checkNotNullParameter(result, "result");
        // deniedState becomes true only when the map holds Boolean.FALSE for the key. A missing
        // entry, a null or Boolean.TRUE all store false, so a result without that permission never
        // blocks the start.
        this.deniedState.setValue(Intrinsics.areEqual(result.get("android.permission.RECORD_AUDIO"), Boolean.FALSE));
        // The visit starts only when that stored value is false and startAfterGrantState is true.
        if (!((Boolean) this.deniedState.getValue()).booleanValue()
                && ((Boolean) this.startAfterGrantState.getValue()).booleanValue()) {
            // errorState is cleared before startVisit, which also receives it.
            this.errorState.setValue(null);
            VisitScreens2.startVisit(
                    this.scope, this.app, this.consentState,
                    this.patientState, this.templateState, this.context,
                    this.view, this.errorState);
        }
        return Unit.INSTANCE;
    }
}
