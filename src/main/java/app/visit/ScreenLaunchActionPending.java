// App code with no caller in the tree: ScreenLaunchAction's kinds 0 and 1, which hand an Api (an
// adapter that no file defines) to launchApiCall, a function that no
// file of the tree holds. ScreenLaunchAction keeps kind 2 (the note sheet's copy), so this stays out
// of the build (see pom.xml) until its caller and function exist.

package app.visit;

final class ScreenLaunchActionPending {
    /**
     * Arguments do not map to fields in order: stateE goes to context, stateF to view and stateG
     * to app. invoke passes them back to launchApiCall in its own parameter order.
     */
    public ScreenLaunchAction(MutableState stateA, MutableState stateB, Api api, CoroutineScope scope, MutableState stateD, MutableState stateE, MutableState stateF, MutableState stateC, MutableState stateG, int kind) {
        this.kind = kind;
        this.stateA = stateA;
        this.stateB = stateB;
        this.source = api;
        this.scope = scope;
        this.stateD = stateD;
        this.context = stateE;
        this.view = stateF;
        this.stateC = stateC;
        this.app = stateG;
    }

    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 and 1 run identical code.
            case 0:
                Api api2 = (Api) this.source;
                MutableState mutableState = (MutableState) this.context;
                MutableState mutableState2 = (MutableState) this.view;
                MutableState mutableState3 = (MutableState) this.app;
                AppointmentScreens.launchApiCall(this.stateA, this.stateB, api2, this.scope, this.stateD, mutableState, mutableState2, this.stateC, mutableState3);
                break;
            case 1:
                Api api3 = (Api) this.source;
                MutableState mutableState4 = (MutableState) this.context;
                MutableState mutableState5 = (MutableState) this.view;
                MutableState mutableState6 = (MutableState) this.app;
                AppointmentScreens.launchApiCall(this.stateA, this.stateB, api3, this.scope, this.stateD, mutableState4, mutableState5, this.stateC, mutableState6);
                break;
        }
    }
}
