/*
 * Suspension lambda run with a CoroutineScope receiver. Each invoke builds a fresh instance
 * through create, copying every captured field, and runs that instance's body directly with Unit.
 * The body shares its work between recordingState, two output states, the app's appScope and the
 * RecordingManager singleton.
 */
package app.visit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.os.Build;
import android.view.HapticFeedbackConstants;
import android.view.View;

import com.zalravio.sunnychart.SunnyApp;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body for the session that just finished recording: haptic feedback, the send handed to
 * SessionCoroutine, then the recorder's reset. It does nothing when no session has finished.
 */
public final class TemplateApplyFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State recordingState;
    public final View view;
    public final MutableState sendingNoteState;
    public final SunnyApp app;
    public final MutableState sendingVisitIdState;
    public final Function1 opened;
    public final Function0 close;
    public final MutableState disposedState;

    public TemplateApplyFlow(
            State recordingState,
            View view,
            MutableState sendingNoteState,
            SunnyApp app,
            MutableState sendingVisitIdState,
            Function1 opened,
            Function0 close,
            MutableState disposedState,
            Continuation continuation) {
        super(2, continuation);
        this.recordingState = recordingState;
        this.view = view;
        this.sendingNoteState = sendingNoteState;
        this.app = app;
        this.sendingVisitIdState = sendingVisitIdState;
        this.opened = opened;
        this.close = close;
        this.disposedState = disposedState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // create copies the captured values and the completion. The scope argument is not stored.
        TemplateApplyFlow flow = (TemplateApplyFlow) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is discarded, and invoke always returns Unit.
        flow.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TemplateApplyFlow(
                this.recordingState, this.view, this.sendingNoteState, this.app, this.sendingVisitIdState,
                this.opened, this.close, this.disposedState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result rethrows its exception here before any state is read.
        ResultKt.throwOnFailure(result);
        SessionMeta sessionMeta = ((RecordingState) this.recordingState.getValue()).finished;
        if (sessionMeta != null) {
            View view = this.view;
            Intrinsics.checkNotNullParameter(view, "view");
            // CONFIRM is used only on API 30 and above. Older releases get LONG_PRESS.
            view.performHapticFeedback(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? HapticFeedbackConstants.CONFIRM : HapticFeedbackConstants.LONG_PRESS);
            // Both reads of recordingState happen before recordingManager.reset() at the end.
            this.sendingNoteState.setValue(((RecordingState) this.recordingState.getValue()).failure);
            String sessionId = sessionMeta.sessionId;
            // The same session id is published to sendingVisitIdState and also handed to
            // SessionCoroutine.
            this.sendingVisitIdState.setValue(sessionId);
            SunnyApp sunnyApp = this.app;
            SessionCoroutine sessionCoroutine = new SessionCoroutine(sunnyApp, sessionId, this.opened, this.close, this.disposedState, null);
            // The job is launched in the app's appScope, not in the scope this lambda runs in.
            BuildersKt.launch(sunnyApp.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, sessionCoroutine);
            RecordingManager recordingManager = RecordingManager.INSTANCE;
            // reset is called right after launch returns, so it may run before SessionCoroutine
            // has started its work.
            recordingManager.reset();
        }
        return Unit.INSTANCE;
    }
}
