/*
 * Runs when a Compose effect is disposed: if the appointment is in review and the edited note
 * differs from the saved one, it launches NoteShareCoroutine in the app-wide scope.
 */
package app.visit;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import com.zalravio.sunnychart.SunnyApp;
import androidx.compose.runtime.DisposableEffectResult;

public final class ReviewPromptAction implements DisposableEffectResult {
    public final SunnyApp app;
    public final MutableState appointmentState;
    public final MutableState noteState;
    public final MutableState savedNoteState;
    public final String visitId;

    public ReviewPromptAction(final SunnyApp app, final MutableState appointmentState, final MutableState noteState, final MutableState savedNoteState,
      final String visitId) {
        this.app = app;
        this.appointmentState = appointmentState;
        this.noteState = noteState;
        this.savedNoteState = savedNoteState;
        this.visitId = visitId;
    }

    @Override
    public void dispose() {
        Appointment appointment = (Appointment) appointmentState.getValue();
        // A missing appointment gives a null status, which fails the review check and returns.
        String status = appointment != null ? appointment.status : null;
        if (!Intrinsics.areEqual(status, "review")) return;
        // areEqual treats two nulls as equal, so a note that was never set and never saved
        // launches nothing.
        if (!Intrinsics.areEqual((String) noteState.getValue(), (String) savedNoteState.getValue())) {
            // appScope belongs to the app rather than to the composition, so the share can keep
            // running after dispose returns; the noteState holder is passed, not the value read
            // above.
            BuildersKt.launch(app.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteShareCoroutine(app, visitId, noteState, null));
        }
    }
}
