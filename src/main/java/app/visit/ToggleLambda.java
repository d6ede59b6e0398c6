/*
 * Runs one suspending save as a coroutine state machine: invoke builds a fresh copy through
 * create, then invokeSuspend calls SigningPreferenceSaver.save once and finishes with Unit.
 */
package app.visit;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.zalravio.sunnychart.SunnyApp;

/**
 * The "Sign notes in Sunnychart" switch's coroutine: saves the new value on the server through
 * SigningPreferenceSaver, which updates the switch and prefs "signing" only when that works and
 * opens the error dialog (failureState) when it doesn't.
 */
public final class ToggleLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SunnyApp app;
    public final boolean signing;
    public final MutableState signingState;
    public final MutableState failureState;
    /**
     * The resume point: 0 before the save is called, 1 after.
     */
    public int label;

    public ToggleLambda(SunnyApp app, boolean signing, MutableState signingState, MutableState failureState, Continuation continuation) {
        super(2, continuation);
        this.app = app;
        this.signing = signing;
        this.signingState = signingState;
        this.failureState = failureState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a new instance with the same captures, so label always begins at 0.
        return new ToggleLambda(this.app, this.signing, this.signingState, this.failureState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ToggleLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before calling save so that, if save suspends, the resumed call takes the else
            // branch instead of saving again.
            this.label = 1;
            if (new SigningPreferenceSaver(this.app, this.signing, this.signingState, this.failureState).save(this) == suspended) {
                return suspended;
            }
        } else {
            // On resume, a failure from save is rethrown here; otherwise the coroutine completes
            // with Unit.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
