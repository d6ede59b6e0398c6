/*
 * Callback that starts signing a note. It extends FunctionReferenceImpl with arity 0, so every
 * input it uses is a captured field. It clears the prompt message and then branches on whether the
 * device has a secure lock. With a lock, it marks the note busy and shows a biometric prompt whose
 * TwoFactorResultHandler receives the scope, view, app, ids and states. Without one, it asks for a
 * screen lock and closes the sheet.
 */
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

public final class SignNoteAction extends FunctionReferenceImpl implements Function0 {
    public final Context context;
    public final String title;
    public final MutableState promptMessageState;
    public final MutableState sheetOpenState;
    public final MutableState busyState;
    public final CoroutineScope scope;
    public final View view;
    public final SunnyApp app;
    public final String id;
    public final MutableState appointmentState;
    public final MutableState errorState;
    public final String known;
    public final MutableState noteState;
    public final MutableState savedState;
    public final MutableState nameState;
    public final MutableState messageState;

    public SignNoteAction(
            Context context,
            String title,
            MutableState promptMessageState,
            MutableState sheetOpenState,
            MutableState busyState,
            CoroutineScope scope,
            View view,
            SunnyApp app,
            String id,
            MutableState appointmentState,
            MutableState errorState,
            String known,
            MutableState noteState,
            MutableState savedState,
            MutableState nameState,
            MutableState messageState) {
        // The owner class, the name sign and the signature string only describe the reference
        // itself; invoke does not use them.
        super(0, Intrinsics.Kotlin.class, "sign", "VisitDetail$sign(Landroid/content/Context;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Landroid/view/View;Lcom/zalravio/sunnychart/SunnyApp;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.context = context;
        this.title = title;
        this.promptMessageState = promptMessageState;
        this.sheetOpenState = sheetOpenState;
        this.busyState = busyState;
        this.scope = scope;
        this.view = view;
        this.app = app;
        this.id = id;
        this.appointmentState = appointmentState;
        this.errorState = errorState;
        this.known = known;
        this.noteState = noteState;
        this.savedState = savedState;
        this.nameState = nameState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke() {
        // The message is cleared first, so an earlier message disappears whichever branch follows.
        this.promptMessageState.setValue(null);
        Context context = this.context;
        // A null context throws here before the lock check, after the prompt message has already
        // been cleared.
        Intrinsics.checkNotNullParameter(context, "context");
        boolean started = true;
        // isDeviceSecure reports whether a secure lock screen is set, and only that decides
        // between the prompt and the error message.
        if (context.getSystemService(KeyguardManager.class).isDeviceSecure()) {
            // busyState is set before the prompt is shown, not after it succeeds.
            this.busyState.setValue(Boolean.valueOf(started));
            // For title "X" the prompt title reads "Sign X's note". The handler receives every
            // state it will update.
            AppointmentScreens.showBiometricPrompt(this.context, "Sign " + this.title + "'s note", new TwoFactorResultHandler(this.scope, this.view, this.app, this.id, this.busyState, this.appointmentState, this.errorState, this.sheetOpenState, this.known, this.noteState, this.savedState, this.nameState, this.messageState, this.promptMessageState));
        } else {
            // Without a secure lock screen the prompt never opens, and sheetOpenState is forced to
            // false.
            this.promptMessageState.setValue("Set a screen lock to sign notes");
            // busyState is left unchanged on this path, and no handler is created.
            this.sheetOpenState.setValue(Boolean.valueOf(false));
        }
        return Unit.INSTANCE;
    }
}
