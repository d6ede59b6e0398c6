package app.visit;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.zalravio.sunnychart.SunnyApp;

import java.util.List;

/**
 * Sends one finished recording, then opens the visit the server made of it in place of the
 * recording page. When the send stops (offline, the daily limit, signed out) nothing moves, so the
 * page stays on its "Not sent yet" view; nothing moves either once that page has left the screen.
 * close is the page's own close; opened already replaces the page, so it isn't called here.
 */
public final class SessionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SunnyApp app;
    public final String sessionId;
    public final Function1 opened;
    public final Function0 close;
    public final MutableState disposedState;
    public int label;

    public SessionCoroutine(SunnyApp app, String sessionId, Function1 opened, Function0 close, MutableState disposedState,
            Continuation continuation) {
        super(2, continuation);
        this.app = app;
        this.sessionId = sessionId;
        this.opened = opened;
        this.close = close;
        this.disposedState = disposedState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SessionCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SessionCoroutine(this.app, this.sessionId, this.opened, this.close, this.disposedState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            result = this.app.getOutbox().pushPending(this.sessionId, this);
            if (result == suspended) {
                return suspended;
            }
        }
        // pushPending lists the appointment ids it sent; with an id given, at most this one.
        List sent = (List) result;
        if (!sent.isEmpty() && !(Boolean) this.disposedState.getValue()) {
            this.opened.invoke(sent.get(0));
        }
        return Unit.INSTANCE;
    }
}
