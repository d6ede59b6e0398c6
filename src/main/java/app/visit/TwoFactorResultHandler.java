/*
 * Receives the outcome of an identity check as a Boolean and acts on it. When the result is true,
 * it launches a RecordingStartTask in the given coroutine scope, passing the app, id and known
 * values and the state holders that task receives. busyState is handed to that task and is not
 * changed here. When the result is false, it shows a retry message in promptMessageState, sets
 * busyState to false and gives haptic rejection feedback on the view. promptMessageState and view
 * are used only on that false path. It returns Unit in both cases.
 */
package app.visit;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.os.Build;
import android.view.HapticFeedbackConstants;
import android.view.View;

import com.zalravio.sunnychart.SunnyApp;

public final class TwoFactorResultHandler implements Function1 {
    public final String id;
    public final MutableState busyState;
    public final String known;
    public final MutableState nameState;
    public final MutableState noteState;
    public final MutableState savedState;
    public final MutableState sheetOpenState;
    public final MutableState appointmentState;
    public final MutableState errorState;
    public final MutableState messageState;
    public final SunnyApp app;
    public final MutableState promptMessageState;
    public final View view;
    public final CoroutineScope scope;

    public TwoFactorResultHandler(CoroutineScope scope, View view, SunnyApp app, String id, MutableState busyState, MutableState appointmentState, MutableState errorState, MutableState sheetOpenState, String known, MutableState noteState, MutableState savedState, MutableState nameState, MutableState messageState, MutableState promptMessageState) {
        this.scope = scope;
        this.view = view;
        this.app = app;
        this.id = id;
        this.busyState = busyState;
        this.appointmentState = appointmentState;
        this.errorState = errorState;
        this.sheetOpenState = sheetOpenState;
        this.known = known;
        this.noteState = noteState;
        this.savedState = savedState;
        this.nameState = nameState;
        this.messageState = messageState;
        this.promptMessageState = promptMessageState;
    }

    @Override
    public final Object invoke(Object result) {
        // The argument must be a non-null Boolean; the cast and the unboxing throw otherwise.
        boolean confirmed = ((Boolean) result).booleanValue();
        if (confirmed) {
            SunnyApp app = this.app;
            String id = this.id;
            CoroutineScope scope = this.scope;
            MutableState appointment = this.appointmentState;
            MutableState error = this.errorState;
            MutableState sheetOpen = this.sheetOpenState;
            String known = this.known;
            MutableState note = this.noteState;
            MutableState saved = this.savedState;
            MutableState name = this.nameState;
            MutableState message = this.messageState;

            // With CoroutineStart.DEFAULT the task is scheduled straight away and launch returns
            // without waiting for it. EmptyCoroutineContext adds nothing to the scope's own
            // context.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordingStartTask(app, id, scope, this.busyState, appointment, error, sheetOpen, known, note, saved, name, message));
        } else {
            // On failure the message is shown and busyState returns to false so the form can be
            // resubmitted.
            this.promptMessageState.setValue("Couldn't confirm it's you. Try again.");
            this.busyState.setValue(Boolean.FALSE);
            View view = this.view;
            // Throws if view is null, before any haptic call is made.
            Intrinsics.checkNotNullParameter(view, "view");
            // REJECT is available from API 30. Older devices get LONG_PRESS.
            view.performHapticFeedback(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? HapticFeedbackConstants.REJECT : HapticFeedbackConstants.LONG_PRESS);
        }
        return Unit.INSTANCE;
    }
}
