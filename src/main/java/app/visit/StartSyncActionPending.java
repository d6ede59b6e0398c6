// App code with no caller in the tree: StartSyncAction's mode 1, which launches PatientsLoadingTask's
// kind 2, a coroutine that needs PatientData, which no file of the tree holds. StartSyncAction's one
// caller, the delete-account dialog, builds mode 0, so this stays out of the build (see pom.xml)
// until its caller and task exist.

package app.visit;

final class StartSyncActionPending {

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

    public final Object invoke() {
        switch (this.mode) {
            default:
                this.loadingState.setValue(Boolean.TRUE);
                // The argument order differs from mode 0: errorState is passed before dataState.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PatientsLoadingTask(this.app, this.errorState, this.dataState, this.selectionState, this.loadingState, null));
                break;
        }
    }
}
