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
import android.view.View;

import com.zalravio.sunnychart.SunnyApp;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that applies a template to the session that just finished recording. It does
 * nothing when no session has finished.
 */
public final class TemplateApplyFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State detailState;
    public final View rootView;
    public final MutableState nameState;
    public final SunnyApp app;
    public final MutableState idState;
    public final Function1 templateSource;
    public final Function0 signAction;
    public final MutableState loadingState;

    public TemplateApplyFlow(
            State detailState,
            View rootView,
            MutableState nameState,
            SunnyApp app,
            MutableState idState,
            Function1 templateSource,
            Function0 signAction,
            MutableState loadingState,
            Continuation continuation) {
        // Arity 2 matches invoke(scope, completion) below.
        super(2, continuation);
        this.detailState = detailState;
        this.rootView = rootView;
        this.nameState = nameState;
        this.app = app;
        this.idState = idState;
        this.templateSource = templateSource;
        this.signAction = signAction;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each call works on a fresh copy that shares the same captured states. The scope argument
        // is not stored.
        TemplateApplyFlow flow = (TemplateApplyFlow) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        flow.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TemplateApplyFlow(
                this.detailState, this.rootView, this.nameState, this.app, this.idState,
                this.templateSource, this.signAction, this.loadingState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SessionMeta sessionMeta = ((RecordingState) this.detailState.getValue()).finished;
        // A null finished session means no recording ended, so no state is touched.
        if (sessionMeta != null) {
            View view = this.rootView;
            Intrinsics.checkNotNullParameter(view, "view");
            // Constant 16 is used only on API 30 and above. Older releases get 0.
            view.performHapticFeedback(Build.VERSION.SDK_INT >= 30 ? 16 : 0);
            // Both reads of detailState happen before recordingManager.reset() at the end.
            this.nameState.setValue(((RecordingState) this.detailState.getValue()).failure);
            String sessionId = sessionMeta.sessionId;
            this.idState.setValue(sessionId);
            SunnyApp sunnyApp = this.app;
            SessionCoroutine sessionCoroutine = new SessionCoroutine(sunnyApp, sessionId, this.templateSource, this.signAction, this.loadingState, null);
            // Runs in the application-wide appScope, not the scope this flow runs in.
            BuildersKt.launch(sunnyApp.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, sessionCoroutine);
            RecordingManager recordingManager = RecordingManager.INSTANCE;
            // The reset comes only after sessionId has been copied out and handed to the session
            // coroutine.
            recordingManager.reset();
        }
        return Unit.INSTANCE;
    }
}
