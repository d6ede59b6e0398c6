/*
 * Signs up as a suspendable job. create copies every captured field into a new instance bound to
 * the given scope, invoke runs that instance with Unit, and invokeSuspend calls
 * SessionActions.signUp once with the name, the email and password states, the outcome states and
 * onSuccess. label goes from 0 to 1 before the call, so a resumed run does not call signUp again
 * and just returns Unit.
 */
package app.visit;

import androidx.compose.runtime.MutableState;

import com.zalravio.sunnychart.SunnyApp;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The sign-up that CreateAccountAction launches: SessionActions.signUp with the trimmed name, the
 * email and password fields and the page's email-taken, error and loading states.
 */
public final class CreateAccountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState emailState;
    public final SunnyApp app;
    public final String name;
    public final MutableState passwordState;
    public final Function0 onSuccess;
    public final MutableState emailTakenState;
    public final MutableState errorState;
    public final MutableState loadingState;
    /**
     * Set by create to the value passed to invoke; it is cast to CoroutineScope only when signUp
     * is called.
     */
    public Object scope;
    /**
     * 0 before the first run and 1 once signUp has been started; any other value skips straight to
     * returning Unit.
     */
    public int label;

    public CreateAccountCoroutine(MutableState emailState, SunnyApp app, String name, MutableState passwordState, Function0 onSuccess, MutableState emailTakenState, MutableState errorState, MutableState loadingState, Continuation continuation) {
        super(2, continuation);
        this.emailState = emailState;
        this.app = app;
        this.name = name;
        this.passwordState = passwordState;
        this.onSuccess = onSuccess;
        this.emailTakenState = emailTakenState;
        this.errorState = errorState;
        this.loadingState = loadingState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CreateAccountCoroutine coroutine = new CreateAccountCoroutine(this.emailState, this.app, this.name, this.passwordState, this.onSuccess, this.emailTakenState, this.errorState, this.loadingState, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CreateAccountCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure delivered on resume, so an exception from inside signUp surfaces here
        // instead of ending as Unit.
        ResultKt.throwOnFailure($result);
        if (this.label == 0) {
            this.label = 1;
            // Passing this as the continuation lets signUp resume this coroutine later;
            // COROUTINE_SUSPENDED is handed back unchanged so the caller stops waiting.
            if (SessionActions.INSTANCE.signUp((CoroutineScope) this.scope, this.app, this.name, this.emailState, this.passwordState, this.emailTakenState, this.errorState, this.onSuccess, this.loadingState, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
