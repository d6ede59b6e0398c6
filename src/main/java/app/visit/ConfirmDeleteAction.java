package app.visit;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import com.zalravio.sunnychart.SunnyApp;

import java.io.IOException;
import java.util.concurrent.CancellationException;

/**
 * "Delete account" in the confirm dialog. As a click (invoke()) it marks the dialog busy and
 * launches a copy of itself; as that coroutine it asks the server to delete the account with the
 * typed password, then closes the dialog and clears this phone's data, which signs out. A failure
 * leaves the dialog open with a message under the password.
 */
public final class ConfirmDeleteAction extends SuspendLambda implements Function0<Object>, Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final MutableState busyState;
    public final MutableState messageState;
    public final SunnyApp app;
    public final MutableState passwordState;
    public final MutableState visibleState;
    public int label;

    public ConfirmDeleteAction(CoroutineScope scope, MutableState busyState, MutableState messageState, SunnyApp app, MutableState passwordState, MutableState visibleState) {
        this(scope, busyState, messageState, app, passwordState, visibleState, null);
    }

    public ConfirmDeleteAction(CoroutineScope scope, MutableState busyState, MutableState messageState, SunnyApp app, MutableState passwordState, MutableState visibleState, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.busyState = busyState;
        this.messageState = messageState;
        this.app = app;
        this.passwordState = passwordState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        this.busyState.setValue(Boolean.TRUE);
        this.messageState.setValue(null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, this);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConfirmDeleteAction(this.scope, this.busyState, this.messageState, this.app, this.passwordState, this.visibleState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConfirmDeleteAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 2) {
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        try {
            if (this.label == 0) {
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (this.app.getApi().deleteAccount((String) this.passwordState.getValue(), this) == suspended) {
                    return suspended;
                }
            } else {
                ResultKt.throwOnFailure(obj);
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            // The server answers a wrong password with 400 INVALID_PASSWORD.
            if (e instanceof HttpException && ((HttpException) e).code == 400) {
                return fail("That password isn't right. Try again.");
            }
            return fail(e instanceof IOException ? "Can't reach Sunnychart. Check your connection and try again."
                    : "Something went wrong. Please try again.");
        }
        this.visibleState.setValue(null);
        this.busyState.setValue(Boolean.FALSE);
        this.label = 2;
        if (this.app.clearLocalData(true, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    private Object fail(String message) {
        this.messageState.setValue(message);
        this.busyState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
