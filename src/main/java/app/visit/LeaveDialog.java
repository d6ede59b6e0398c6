package app.visit;

import com.zalravio.sunnychart.SunnyApp;

import java.util.List;

/**
 * Two composable lambdas chosen by kind. Kind 0 renders ChoiceList with the stored arguments. Kind
 * 1 renders the button tagged "leaveAnyway".
 */
public final class LeaveDialog implements p5.e_2 {

    public final int kind;

    public final Object source;

    public final Object scope;

    public final Object app;
    public final Object first;
    public final Object second;

    /**
     * This constructor always sets kind 0, and flags is not stored.
     */
    public LeaveDialog(List list, String str, p5.a_2 function0, p5.c_2 action, p5.c_2 action2, int flags) {
        this.kind = 0;
        this.source = list;
        this.scope = str;
        this.app = function0;
        this.first = action;
        this.second = action2;
    }

    public LeaveDialog(a6.x_2 coroutineScope, AccountAction action, c1.e1_2 mutableState, c1.e1_2 mutableState2, SunnyApp sunnyApp) {
        this.kind = 1;
        this.source = action;
        this.scope = coroutineScope;
        this.app = sunnyApp;
        this.first = mutableState;
        this.second = mutableState2;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                VisitComposables.ChoiceList((List) this.source, (String) this.scope, (p5.a_2) this.app, (p5.c_2) this.first, (p5.c_2) this.second, (c1.s_2) obj, c1.b_2.z(28033));
                return c5.l_2.a;
            default:
                AccountAction accountAction = (AccountAction) this.source;
                a6.x_2 coroutineScope = (a6.x_2) this.scope;
                SunnyApp sunnyApp = (SunnyApp) this.app;
                c1.e1_2 mutableState = (c1.e1_2) this.first;
                c1.e1_2 mutableState2 = (c1.e1_2) this.second;
                c1.s_2 composer = (c1.s_2) obj;
                int intValue = (Integer) obj2;
                // When R reports that nothing needs composing, U skips the group instead of
                // emitting the button.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    // The click action is rebuilt only when the action's ordinal, the scope or the
                    // app changes, or nothing is cached yet. The two states are not compared, so a
                    // cached action keeps the states it was built with.
                    boolean changed = composer.d(accountAction.ordinal()) | composer.h(coroutineScope) | composer.h(sunnyApp);
                    Object cached = composer.O();
                    if (changed || cached == c1.n_2.a) {
                        ClickAction clickAction = new ClickAction(coroutineScope, accountAction, mutableState, mutableState2, sunnyApp);
                        composer.j0(clickAction);
                        cached = clickAction;
                    }
                    y0.b4_2.g((p5.a_2) cached, androidx.compose.ui.platform.a_2.a(o1.o_2.a, "leaveAnyway"), false, null, null, null, k1.j_2.d(-1933004173, new a6.g_2(3, accountAction), composer), composer, 805306416, 508);
                } else {
                    composer.U();
                }
                return c5.l_2.a;
        }
    }
}
