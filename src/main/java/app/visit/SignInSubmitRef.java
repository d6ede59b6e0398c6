/*
 * A no-argument function reference that submits a sign-in. When enabled, it sets busy, clears the
 * error and launches a SignInCoroutine on the stored scope. The coroutine receives the email and
 * password states, the app, the completion callback and both status states. invoke returns as soon
 * as the launch has been made and does not wait for the coroutine.
 */
package app.visit;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import com.zalravio.sunnychart.SunnyApp;

public final class SignInSubmitRef extends FunctionReferenceImpl implements Function0 {
    public final SunnyApp app;

    public final MutableState email;

    /**
     * Fixed at construction, so a reference built while disabled stays inert even if the condition
     * later changes.
     */
    public final boolean enabled;
    public final Function0 onDone;

    public final MutableState password;
    public final CoroutineScope scope;
    public final MutableState error;
    public final MutableState busy;

    /**
     * Argument order differs from the field order.
     */
    public SignInSubmitRef(boolean enabled, CoroutineScope scope, MutableState busy, MutableState error, MutableState email, SunnyApp app, MutableState password, Function0 onDone) {
        // Arity 0 matches invoke. The name and JVM signature record which function this reference
        // stands for.
        super(0, Intrinsics.Kotlin.class, "submit", "SignIn$submit(ZLkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/zalravio/sunnychart/SunnyApp;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function0;)V", 0);
        this.enabled = enabled;
        this.scope = scope;
        this.busy = busy;
        this.error = error;
        this.email = email;
        this.app = app;
        this.password = password;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // When disabled this does nothing. Otherwise busy is set and the old error cleared before
        // the coroutine launches, so neither is left stale while it runs.
        if (this.enabled) {
            this.busy.setValue(Boolean.TRUE);
            this.error.setValue(null);
            // EmptyCoroutineContext adds nothing to the scope's context, and DEFAULT schedules the
            // coroutine at once. The trailing null is the coroutine's initial completion.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignInCoroutine(this.email, this.app, this.password, this.onDone, this.error, this.busy, null));
        }
        return Unit.INSTANCE;
    }
}
