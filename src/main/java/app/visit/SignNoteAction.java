package app.visit;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.app.KeyguardManager;
import android.content.Context;
import android.view.View;

import com.zalravio.sunnychart.SunnyApp;
import kotlin.jvm.functions.Function0;

/**
 * Bound reference to the sign function. It clears the error, then requires a secure lock screen
 * before asking for biometrics.
 */
public final class SignNoteAction extends FunctionReferenceImpl implements Function0 {
    public final Context context;
    public final String userName;
    public final MutableState errorState;
    public final MutableState signedState;
    public final MutableState passState;
    public final CoroutineScope scope;
    public final View view;
    public final SunnyApp app;
    public final String noteId;
    public final MutableState signingState;
    public final MutableState doneState;
    public final String visitId;
    public final MutableState drawingState;
    public final MutableState strokeState;
    public final MutableState pointState;
    public final MutableState resultState;

    public SignNoteAction(
            Context context,
            String userName,
            MutableState errorState,
            MutableState signedState,
            MutableState passState,
            CoroutineScope scope,
            View view,
            SunnyApp app,
            String noteId,
            MutableState signingState,
            MutableState doneState,
            String visitId,
            MutableState drawingState,
            MutableState strokeState,
            MutableState pointState,
            MutableState resultState) {
        // The signature string lists the sixteen captured values in constructor order. Keep both
        // in step when a parameter changes.
        super(0, Intrinsics.Kotlin.class, "sign", "VisitDetail$sign(Landroid/content/Context;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Landroid/view/View;Lcom/zalravio/sunnychart/SunnyApp;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.context = context;
        this.userName = userName;
        this.errorState = errorState;
        this.signedState = signedState;
        this.passState = passState;
        this.scope = scope;
        this.view = view;
        this.app = app;
        this.noteId = noteId;
        this.signingState = signingState;
        this.doneState = doneState;
        this.visitId = visitId;
        this.drawingState = drawingState;
        this.strokeState = strokeState;
        this.pointState = pointState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        // Cleared first so an earlier message does not remain after a retry.
        this.errorState.setValue(null);
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // started is always true at this point.
        boolean started = true;
        if (context.getSystemService(KeyguardManager.class).isDeviceSecure()) {
            // passState is set before the prompt is shown, not after it succeeds.
            this.passState.setValue(Boolean.valueOf(started));
            // For userName "X" the prompt title reads "Sign X's note". The handler receives every
            // state it will update.
            AppointmentScreens.showBiometricPrompt(this.context, "Sign " + this.userName + "'s note", new TwoFactorResultHandler(this.scope, this.view, this.app, this.noteId, this.passState, this.signingState, this.doneState, this.signedState, this.visitId, this.drawingState, this.strokeState, this.pointState, this.resultState, this.errorState));
        } else {
            // Without a secure lock screen the prompt never opens, and signedState is forced to
            // false.
            this.errorState.setValue("Set a screen lock to sign notes");
            this.signedState.setValue(Boolean.valueOf(false));
        }
        return Unit.INSTANCE;
    }
}
