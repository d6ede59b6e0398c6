/*
 * A zero-argument action that, when enabled, sets loading to true, clears the error and the
 * email-taken flag, and then launches CreateAccountCoroutine in the given scope. The coroutine
 * receives the email and password states, the app, the fixed name, onSuccess and the same three
 * flag states. AuthScreen remembers one instance and hands it to the Create account button.
 */
package app.visit;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import com.zalravio.sunnychart.SunnyApp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reference to the local create function of the create-account page.
 */
public final class CreateAccountAction
        extends FunctionReferenceImpl
        implements Function0 {
    public final boolean enabled;
    public final CoroutineScope scope;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState emailTakenState;
    public final MutableState emailState;
    public final SunnyApp app;
    public final String trimmedName;
    public final MutableState passwordState;
    public final Function0 onSuccess;

    public CreateAccountAction(boolean enabled,
                               CoroutineScope scope,
                               MutableState loadingState,
                               MutableState errorState,
                               MutableState emailTakenState,
                               MutableState emailState,
                               SunnyApp app,
                               String trimmedName,
                               MutableState passwordState,
                               Function0 onSuccess) {
        // Arity 0, an owner class, the name "create" and a signature string describe the reference
        // for the base class. invoke is overridden, so none of these values changes what a call
        // does.
        super(0, Intrinsics.Kotlin.class, "create", "CreateAccount$create(ZLkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/zalravio/sunnychart/SunnyApp;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function0;)V", 0);
        this.enabled = enabled;
        this.scope = scope;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.emailTakenState = emailTakenState;
        this.emailState = emailState;
        this.app = app;
        this.trimmedName = trimmedName;
        this.passwordState = passwordState;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Object invoke() {
        // When enabled is false, nothing happens: no state is touched and no coroutine starts.
        if (this.enabled) {
            MutableState loadingState = this.loadingState;
            // The three flags are reset synchronously before launch, so the next recomposition
            // already sees loading, no error and no sign-in link.
            loadingState.setValue(Boolean.TRUE);
            MutableState errorState = this.errorState;
            errorState.setValue(null);
            MutableState emailTakenState = this.emailTakenState;
            emailTakenState.setValue(Boolean.FALSE);


            // The coroutine gets the same state objects, in the order email taken, error, loading,
            // which is reversed from the fields. Keep that order in step with
            // CreateAccountCoroutine's constructor.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateAccountCoroutine(this.emailState, this.app,
                                  this.trimmedName, this.passwordState,
                                 this.onSuccess, emailTakenState,
                                errorState, loadingState, null));
        }
        // Returns Unit whether or not a coroutine was started.
        return Unit.INSTANCE;
    }
}
