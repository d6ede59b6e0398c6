/*
 * Composes one of two screens, chosen by kind, and hands each one the stored callback and the
 * current composer.
 */
package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RoutedAction implements Function2 {
    public final Function1 callback;
    public final int kind;

    public RoutedAction(int flags, int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        Unit unit = Unit.INSTANCE;
        // Only kind 0 reaches askScreen; every other value, negatives included, falls to
        // WeightedPage. The changed flags are rebuilt on each call from the constants 7 and 55
        // through updateChangedFlags.
        switch (kind) {
            case 0:
                AppointmentScreens.askScreen(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            default:
                OnboardingKt.WeightedPage(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(55));
                return unit;
        }
    }
}
