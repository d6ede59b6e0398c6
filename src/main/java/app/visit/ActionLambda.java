/*
 * Wraps one of two composable screens as a Function2 that takes only a Composer and a boxed
 * changed int, so a caller can invoke the screen with those two arguments. The boxed int is
 * unboxed and then ignored, and the flags passed on come from the stored fields or from a
 * constant.
 */
package app.visit;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * kind 0 (three-argument constructor) shows the add-patient sheet with changed forced to bit 0. kind
 * 1 (four-argument constructor) shows the visits screen and passes changed as its first argument.
 * tag is ignored.
 */
public final class ActionLambda implements Function2 {
    public final int kind;
    public final int changed;
    public final Function1 onChange;
    public final Function0 onAction;

    public ActionLambda(int changed, Function1 onChange, Function0 onAction, int tag) {
        this.kind = 1;
        this.changed = changed;
        this.onChange = onChange;
        this.onAction = onAction;
    }

    public ActionLambda(Function0 onAction, Function1 onChange, int changed) {
        this.kind = 0;
        this.onAction = onAction;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only kind 0 reaches the add-patient sheet; any other kind value, not just 1, falls
        // through to the visits screen.
        switch (kind) {
            case 0:
                VisitScreens2.addPatientSheet(this.onAction, this.onChange, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // In this kind, changed is a screen argument, so the flags come from the constant
                // 433 instead.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(433);
                VisitScreens.VisitsScreen(this.changed, this.onChange, this.onAction, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
