/*
 * Callback that clears a shared MutableState flag and then starts a SunnyAppTask on the given
 * coroutine scope. The state write comes before the launch, so the task is scheduled with the flag
 * already reset.
 */
package app.visit;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import com.zalravio.sunnychart.SunnyApp;

/**
 * One class for two callbacks; the constructor's parameter order selects which one through kind.
 */
public final class ClearStateTask implements Function0 {
    /**
     * Always 0 or 1, fixed by which constructor ran; invoke treats any nonzero value the way it
     * treats 1.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState busy;
    public final SunnyApp app;

    public ClearStateTask(CoroutineScope scope, MutableState busy, SunnyApp app) {
        this.kind = 0;
        this.scope = scope;
        this.busy = busy;
        this.app = app;
    }

    /**
     * Same three parameters with scope and busy swapped; only that argument order selects kind 1.
     */
    public ClearStateTask(MutableState busy, CoroutineScope scope, SunnyApp app) {
        this.kind = 1;
        this.busy = busy;
        this.scope = scope;
        this.app = app;
    }

    @Override
    public final Object invoke() {
        // Kind 0 resets busy to false and launches task variant 2. Kind 1 clears busy to null
        // and launches variant 3.
        switch (this.kind) {
            case 0:
                this.busy.setValue(Boolean.FALSE);
                // launch with CoroutineStart.DEFAULT only schedules the task, so invoke returns
                // Unit at once without waiting for it.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SunnyAppTask(this.app, 2));
                break;
            default:
                this.busy.setValue(null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SunnyAppTask(this.app, 3));
                break;
        }
        return Unit.INSTANCE;
    }
}
