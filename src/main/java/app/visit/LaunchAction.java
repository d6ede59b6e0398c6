/*
 * Starts a coroutine from a no-argument UI callback after preparing two states. For kind 0 it sets
 * stateA to TRUE and stateB to null, then launches a SuspendActionJob on scope that receives
 * stateC, stateD, the action, onSuccess, stateB and stateA, so the two values just set are in
 * place before the job runs.
 */
package app.visit;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * kind 0 runs an action through SuspendActionJob, and any other kind launches ChartSetupCoroutine.
 * Either way invoke() returns right after launching on scope.
 */
public final class LaunchAction implements Function0 {

    public final int kind;

    public final CoroutineScope scope;

    public final MutableState stateA;

    public final MutableState stateB;

    public final MutableState stateC;

    public final MutableState stateD;

    public final Object payload;

    public final Object extra;

    public LaunchAction(CoroutineScope coroutineScope, MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 has a branch; for any other kind invoke() launches nothing and returns Unit.
        switch (this.kind) {
            case 0 -> {
                // payload and extra are cast here, so for kind 0 they must be a Function1 and a
                // Function0.
                Function1 action = (Function1) this.payload;
                Function0 onSuccess = (Function0) this.extra;
                this.stateA.setValue(Boolean.TRUE);
                this.stateB.setValue(null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionJob(this.stateC, this.stateD, action, onSuccess, this.stateB, this.stateA, null));
            }
        }
        return Unit.INSTANCE;
    }
}
