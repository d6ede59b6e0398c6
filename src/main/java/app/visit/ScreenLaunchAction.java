package app.visit;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.MutableState;

import com.zalravio.sunnychart.SunnyApp;

import kotlin.jvm.functions.Function0;

/**
 * The fields are typed Object because kinds 0 and 1 keep MutableStates in context, view and app
 * and an Api in source. Kind 2 keeps a Context, View, SunnyApp and String there.
 */
public final class ScreenLaunchAction implements Function0 {
    public final int kind;
    public final Object context;
    public final Object view;
    public final CoroutineScope scope;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final Object app;
    public final Object source;
    public final MutableState stateD;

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

    /**
     * This constructor always produces kind 2.
     */
    public ScreenLaunchAction(Context context, View view, CoroutineScope scope, MutableState stateA, MutableState stateB, MutableIntState stateC, SunnyApp app, String source, MutableState stateD) {
        this.kind = 2;
        this.context = context;
        this.view = view;
        this.scope = scope;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.app = app;
        this.source = source;
        this.stateD = stateD;
    }

    @Override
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
            default:
                Context context = (Context) this.context;
                View view = (View) this.view;
                MutableIntState intState = (MutableIntState) this.stateC;
                SunnyApp sunnyApp = (SunnyApp) this.app;
                String str = (String) this.source;
                AppointmentScreens.launchSession(context, view, this.scope, this.stateA, this.stateB, intState, sunnyApp, str);
                // Cleared only for kind 2, and only after launchSession returns without throwing.
                this.stateD.setValue(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
