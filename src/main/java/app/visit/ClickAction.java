package app.visit;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.view.View;

import com.zalravio.sunnychart.SunnyApp;

/**
 * Two click handlers share these fields: switchValue 1 handles an account menu choice and 0 shows
 * the unlock prompt. Each field's meaning depends on the constructor; for example, param2 is an
 * AccountAction in one and a Context in the other.
 */
public final class ClickAction implements Function0 {
    public final int switchValue;
    public final Object param2;
    public final MutableState param1;
    public final MutableState param4;
    public final Object param3;
    public final Object param5;

    public ClickAction(final CoroutineScope scope, final AccountAction action, final MutableState menuState, final MutableState pendingState, final SunnyApp app) {
        this.switchValue = 1;
        this.param2 = action;
        this.param1 = menuState;
        this.param4 = pendingState;
        this.param3 = scope;
        this.param5 = app;
    }

    @Override
    public Object invoke() {
        switch (switchValue) {
            case 0:
                // The menu flag is cleared before the prompt is shown.
                param1.setValue(false);
                AppointmentScreens.showUnlockPrompt(
                        (Context) param2,
                        (Function0) param3,
                        (View) param5,
                        param4);
                return Unit.INSTANCE;

            default:
                param1.setValue(null);
                AccountAction value = (AccountAction) param2;
                // Delete is only recorded in pendingState, not run here. Every other action
                // launches a task in the given scope.
                if (value == AccountAction.Delete) {
                    param4.setValue(AccountAction.Delete);
                } else {
                    SunnyApp app = (SunnyApp) param5;
                    BuildersKt.launch((CoroutineScope) param3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SunnyAppTask(app, 3));
                }
                return Unit.INSTANCE;
        }
    }

    public ClickAction(final MutableState menuState, final Context context, final Function0 onUnlock, final View view, final MutableState pendingState) {
        this.switchValue = 0;
        this.param1 = menuState;
        this.param2 = context;
        this.param3 = onUnlock;
        this.param5 = view;
        this.param4 = pendingState;
    }
}
