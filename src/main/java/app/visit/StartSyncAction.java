/*
 * Callback that starts a load. It sets loadingState to true, clears errorState, and launches a
 * SuspendActionJob with the app and the data, selection, error and loading states. The only
 * constructor fixes mode 0, so the switch always takes its single branch.
 */
package app.visit;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import com.zalravio.sunnychart.SunnyApp;
import kotlin.jvm.functions.Function0;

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

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.loadingState.setValue(Boolean.TRUE);
                this.errorState.setValue(null);
                // launch returns at once, so loading is already true and the error already cleared
                // before the job starts. The job receives both of those states along with the data
                // and selection states.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionJob(this.app, this.dataState, this.selectionState, this.errorState, this.loadingState, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
