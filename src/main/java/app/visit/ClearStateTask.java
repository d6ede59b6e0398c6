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
 * One class for two callbacks; the constructor's parameter order selects which one through label.
 */
public final class ClearStateTask implements Function0 {
    public final int label;
    public final CoroutineScope scope;
    public final MutableState busy;
    public final SunnyApp app;

    public ClearStateTask(CoroutineScope scope, MutableState busy, SunnyApp app) {
        this.label = 0;
        this.scope = scope;
        this.busy = busy;
        this.app = app;
    }

    public ClearStateTask(MutableState busy, CoroutineScope scope, SunnyApp app) {
        this.label = 1;
        this.busy = busy;
        this.scope = scope;
        this.app = app;
    }

    @Override
    public final Object invoke() {
        // Label 0 resets busy to false and launches task variant 2. Label 1 clears busy to null
        // and launches variant 3.
        switch (this.label) {
            case 0:
                this.busy.setValue(Boolean.FALSE);
                SunnyApp sunnyApp = this.app;
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SunnyAppTask(sunnyApp, 2));
                break;
            default:
                this.busy.setValue(null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SunnyAppTask(this.app, 3));
                break;
        }
        return Unit.INSTANCE;
    }
}
