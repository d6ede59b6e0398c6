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
    public final MutableState successState;
    public final MutableState callbackState;
    public final SunnyApp app;
    public final String sessionToken;
    public final MutableState fieldState;
    public final Function0 onSuccess;

    public CreateAccountAction(boolean enabled,
                               CoroutineScope scope,
                               MutableState loadingState,
                               MutableState errorState,
                               MutableState successState,
                               MutableState callbackState,
                               SunnyApp app,
                               String sessionToken,
                               MutableState fieldState,
                               Function0 onSuccess) {
        // The signature string lists the same ten parameter types, in the same order, as the
        // constructor. Keep the two in step.
        super(0, Intrinsics.Kotlin.class, "create", "CreateAccount$create(ZLkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/zalravio/sunnychart/SunnyApp;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function0;)V", 0);
        this.enabled = enabled;
        this.scope = scope;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.successState = successState;
        this.callbackState = callbackState;
        this.app = app;
        this.sessionToken = sessionToken;
        this.fieldState = fieldState;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Object invoke() {
        // When enabled is false, nothing happens: no state is touched and no coroutine starts.
        if (this.enabled) {
            MutableState loadingState = this.loadingState;
            // The three states are set before the launch, so the page already shows the attempt
            // and has no stale error before the coroutine runs.
            loadingState.setValue(Boolean.TRUE);
            MutableState errorState = this.errorState;
            errorState.setValue(null);
            MutableState successState = this.successState;
            successState.setValue(Boolean.FALSE);


            // The coroutine gets the same state objects, in the order success, error, loading,
            // which is reversed from the fields. Keep that order in step with
            // CreateAccountCoroutine's constructor.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateAccountCoroutine(this.callbackState, this.app,
                                  this.sessionToken, this.fieldState,
                                 this.onSuccess, successState,
                                errorState, loadingState, null));
        }
        return Unit.INSTANCE;
    }
}
