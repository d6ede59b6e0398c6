/*
 * Two-argument suspend lambda whose only work is to call showUnlockPrompt with a context,
 * callback, view and state when hasLock is true. Each run goes through create, which copies the
 * five captured values, and then invokeSuspend, which rethrows a failed input before anything
 * else.
 */
package app.visit;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.view.View;

public final class ViewEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean hasLock;
    public final Context context;
    public final Function0 onDone;
    public final View view;
    public final MutableState state;

    public ViewEffect(boolean hasLock, Context context, Function0 onDone, View view, MutableState state, Continuation completion) {
        // Arity 2 matches the scope and completion arguments that invoke receives.
        super(2, completion);
        this.hasLock = hasLock;
        this.context = context;
        this.onDone = onDone;
        this.view = view;
        this.state = state;
    }

    /**
     * Builds a fresh copy bound to the given completion and runs that copy at once. The receiver
     * itself is never run by invoke.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;

        // The scope is not kept; create ignores it, and only the completion differs between
        // copies.
        ViewEffect copy = (ViewEffect) create(coroutineScope, (Continuation) completion);

        Unit unit = Unit.INSTANCE;
        // The copy's return value is discarded, and Unit is returned instead.
        copy.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        View viewValue = this.view;
        MutableState stateValue = this.state;

        // Every captured field must be passed here; a field left out would be missing in the copy
        // that actually runs.
        return new ViewEffect(this.hasLock, this.context, this.onDone, viewValue, stateValue, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Unit passes through, and a failure result is rethrown before hasLock is checked.
        ResultKt.throwOnFailure(result);

        // When hasLock is false, nothing runs and onDone is never passed on.
        if (this.hasLock) {
            View viewValue = this.view;
            MutableState stateValue = this.state;

            AppointmentScreens.showUnlockPrompt(this.context, this.onDone, viewValue, stateValue);
        }

        return Unit.INSTANCE;
    }
}
