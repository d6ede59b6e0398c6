// App code with no caller in the tree: LaunchAction's kinds other than 0, which launch
// ChartSetupCoroutine, a coroutine that no file of the tree holds. LaunchAction's one caller, the
// new-patient dialog's Save, builds kind 0, so this stays out of the build (see pom.xml) until its
// caller and coroutine exist.

package app.visit;

final class LaunchActionPending {

    public final Object invoke() {
        switch (this.kind) {
            default -> {
                SunnyApp state = (SunnyApp) this.payload;
                String recording = (String) this.extra;
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChartSetupCoroutine(this.stateA, this.stateB, this.stateC, this.stateD, state, recording, null));
            }
        }
    }
}
