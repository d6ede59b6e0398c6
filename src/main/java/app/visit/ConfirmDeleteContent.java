package app.visit;

import com.zalravio.sunnychart.SunnyApp;

/**
 * Composable body for the delete confirmation button.
 */
public final class ConfirmDeleteContent implements p5.e_2 {
    public final a6.x_2 scope;
    public final SunnyApp app;
    public final c1.e1_2 busyState;
    public final c1.e1_2 messageState;
    public final c1.e1_2 confirmTextState;
    public final c1.e1_2 visibleState;

    public ConfirmDeleteContent(a6.x_2 scope, c1.e1_2 busyState, c1.e1_2 messageState, SunnyApp app, c1.e1_2 confirmTextState, c1.e1_2 visibleState) {
        this.scope = scope;
        this.app = app;
        this.busyState = busyState;
        this.messageState = messageState;
        this.confirmTextState = confirmTextState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        c1.s_2 composer = (c1.s_2) obj;
        int changed = (Integer) obj2;
        // When the composer reports nothing to do, it skips instead of emitting the button.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            a6.x_2 coroutineScope = this.scope;
            boolean scopeChanged = composer.h(coroutineScope);
            SunnyApp sunnyApp = this.app;
            boolean inputsChanged = scopeChanged | composer.h(sunnyApp);
            Object remembered = composer.O();
            c1.e1_2 busy = this.busyState;
            c1.e1_2 confirmText = this.confirmTextState;
            // The action is rebuilt only when the scope or app changes. The state holders are
            // captured once, so swapping one of them alone keeps the old action.
            if (inputsChanged || remembered == c1.n_2.a) {
                ConfirmDeleteAction action = new ConfirmDeleteAction(coroutineScope, busy, this.messageState, sunnyApp, confirmText, this.visibleState);
                composer.j0(action);
                remembered = action;
            }
            // The button is enabled only when the confirmation text is non-empty and no request is
            // busy.
            y0.b4_2.g((p5.a_2) remembered,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(o1.o_2.a, 48, 0.0f, 2), "confirmDelete"),
                    ((String) confirmText.getValue()).length() > 0 && !((Boolean) busy.getValue()).booleanValue(),
                    null, null, null, AppointmentScreens.deleteButtonLabel, composer, 805306416, 504);
        } else {
            composer.U();
        }
        return c5.l_2.a;
    }
}
