package app.visit;

import android.content.Context;
import android.view.View;

public final class ViewEffect extends i5.i_2 implements p5.e_2 {
    public final boolean animate;
    public final Context context;
    public final p5.a_2 onDone;
    public final View view;
    public final c1.e1_2 state;

    public ViewEffect(boolean animate, Context context, p5.a_2 onDone, View view, c1.e1_2 state, g5.c_2 completion) {
        super(2, completion);
        this.animate = animate;
        this.context = context;
        this.onDone = onDone;
        this.view = view;
        this.state = state;
    }

    /**
     * Builds a fresh copy bound to the given completion and runs that copy at once. The receiver
     * itself is never run by d.
     */
    @Override
    public final Object d(Object scope, Object completion) {
        a6.x_2 coroutineScope = (a6.x_2) scope;

        ViewEffect copy = (ViewEffect) l((g5.c_2) completion, coroutineScope);

        c5.l_2 unit = c5.l_2.a;
        copy.o(unit);

        return unit;
    }

    @Override
    public final g5.c_2 l(g5.c_2 completion, Object scope) {
        View viewValue = this.view;
        c1.e1_2 stateValue = this.state;

        // The copy keeps every field and swaps in only the completion. The scope argument is not
        // used.
        return new ViewEffect(this.animate, this.context, this.onDone, viewValue, stateValue, completion);
    }

    @Override
    public final Object o(Object result) {
        e2.c_2.U(result);

        // When animate is false, nothing runs and onDone is never passed on.
        if (this.animate) {
            View viewValue = this.view;
            c1.e1_2 stateValue = this.state;

            VisitScreens.applyViewEffect(this.context, this.onDone, viewValue, stateValue);
        }

        return c5.l_2.a;
    }
}
