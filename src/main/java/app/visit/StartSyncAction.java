package app.visit;

import app.coroutine.CoroutineScope;
import c1.MutableState;
import c5.Unit;
import com.zalravio.sunnychart.SunnyApp;
import p5.Function0;

/**
 * Click action with two modes, chosen by which constructor is used. Both modes set loading to true
 * before starting their job.
 */
public final class StartSyncAction implements Function0 {
    public final int mode;
    public final CoroutineScope scope;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final SunnyApp app;
    public final MutableState dataState;
    public final MutableState selectionState;

    public StartSyncAction(
            CoroutineScope scope,
            MutableState loadingState,
            MutableState errorState,
            SunnyApp app,
            MutableState dataState,
            MutableState selectionState) {
        this.mode = 0;
        this.scope = scope;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.app = app;
        this.dataState = dataState;
        this.selectionState = selectionState;
    }

    /**
     * Uses the same parameter types as the first constructor. Only the position of SunnyApp, third
     * here and fourth there, decides that this one selects mode 1.
     */
    public StartSyncAction(
            CoroutineScope scope,
            MutableState loadingState,
            SunnyApp app,
            MutableState errorState,
            MutableState dataState,
            MutableState selectionState) {
        this.mode = 1;
        this.scope = scope;
        this.loadingState = loadingState;
        this.app = app;
        this.errorState = errorState;
        this.dataState = dataState;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.loadingState.setValue(Boolean.TRUE);
                // Only mode 0 clears an earlier error before starting. Mode 1 leaves it in place.
                this.errorState.setValue(null);
                a6.a0_2.q(this.scope, null, new SuspendActionJob(this.app, this.dataState, this.selectionState, this.errorState, this.loadingState, null), 3);
                break;
            default:
                this.loadingState.setValue(Boolean.TRUE);
                // The argument order differs from mode 0: errorState is passed before dataState.
                a6.a0_2.q(this.scope, null, new PatientsLoadingTask(this.app, this.errorState, this.dataState, this.selectionState, this.loadingState, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
