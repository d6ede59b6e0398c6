package app.visit;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-invokes a screen with the same three callbacks: switchValue 0 calls SignInScreen, and any
 * other value calls CreateAccountScreen.
 */
public final class ContentLambda implements Function2 {
    public final int switchValue;
    public final Function0 param1;
    public final Function0 param2;
    public final Function0 param3;
    public final int changed;

    public ContentLambda(final Function0 param1, final Function0 param2,
                   final Function0 param3, final int changed, final int switchValue) {
        this.switchValue = switchValue;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        switch (switchValue) {
            case 0:
                Composer arg = (Composer) param1;
                ((Integer) param2).intValue();
                // Bit 0 is forced on before the flags are updated and passed on. The Integer
                // argument is unboxed only as a type check and is otherwise ignored.
                int changedvalue = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OnboardingKt.SignInScreen(
                        this.param1, this.param2, this.param3,
                        arg, changedvalue);
                return Unit.INSTANCE;
            default:
                Composer arg1 = (Composer) param1;
                ((Integer) param2).intValue();
                int changedvalue1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                OnboardingKt.CreateAccountScreen(
                        this.param1, this.param2, this.param3,
                        arg1, changedvalue1);
                return Unit.INSTANCE;
        }
    }
}
