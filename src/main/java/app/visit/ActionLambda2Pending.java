// App code with no caller in the tree: ActionLambda2's variant 1, a visit-detail action that clears two
// states and launches SubmitCredentialsTask, a coroutine that no file of the tree holds. ActionLambda2
// keeps variants 0 and 2, so this stays out of the build (see pom.xml) until its caller and task exist.

package app.visit;

final class ActionLambda2Pending {
    public ActionLambda2(a6.x_2 coroutineScope, c1.e1_2 mutableState, c1.e1_2 mutableState2, SunnyApp app, String str,
            String str2, c1.e1_2 mutableState3, c1.e1_2 mutableState4, c1.e1_2 mutableState5, c1.e1_2 mutableState6,
            c1.e1_2 mutableState7) {
        this.variant = 1;
        this.$scope = coroutineScope;
        this.$visitedState = mutableState;
        this.$loadingState = mutableState2;
        this.app = app;
        this.$screen = str;
        this.$context = str2;
        this.$emailState = mutableState3;
        this.$passwordState = mutableState4;
        this.$recordingsState = mutableState5;
        this.$uiState = mutableState6;
        this.$view = mutableState7;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 1:
                {
                    String str = (String) this.$screen;
                    String str2 = (String) this.$context;
                    c1.e1_2 mutableState2 = (c1.e1_2) this.$recordingsState;
                    c1.e1_2 mutableState3 = (c1.e1_2) this.$view;
                    c1.e1_2 visitedState = this.$visitedState;
                    // Both states are reset before the task is built and launched on the scope, so
                    // the task starts from null and false. The task is given visitedState itself.
                    visitedState.setValue(null);
                    this.$loadingState.setValue(Boolean.FALSE);
                    SubmitCredentialsTask task = new SubmitCredentialsTask(this.app, str, str2, this.$emailState,
                            this.$passwordState, mutableState2, visitedState, this.$uiState, mutableState3, null, 1);
                    a6.a0_2.q(this.$scope, null, task, 3);
                    break;
                }
        }
        return c5.l_2.a;
    }
}
