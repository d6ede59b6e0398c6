/*
 * Stores the three navigation callbacks and the change flags of one onboarding screen call; on
 * invoke it calls SignInScreen or CreateAccountScreen again with them and the supplied composer.
 */
package app.visit;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-invokes a screen with the same three callbacks: kind 0 calls SignInScreen, and any
 * other value calls CreateAccountScreen.
 */
public final class ContentLambda implements Function2 {
    public final int kind;
    public final Function0 back;
    public final Function0 switchScreen;
    public final Function0 done;
    /**
     * Flags captured at creation; invoke uses these, not its own Integer argument.
     */
    public final int changed;

    public ContentLambda(final Function0 back, final Function0 switchScreen,
                   final Function0 done, final int changed, final int kind) {
        this.kind = kind;
        this.back = back;
        this.switchScreen = switchScreen;
        this.done = done;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Any kind other than 0, not only 1, leads to CreateAccountScreen.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The Integer argument is unboxed and dropped; the stored flags with bit 0 set go
                // through updateChangedFlags, so stored flags of 0 become 1 before that call.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OnboardingKt.SignInScreen(
                        this.back, this.switchScreen, this.done,
                        composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Same arguments in the same order as the sign-in branch.
                OnboardingKt.CreateAccountScreen(
                        this.back, this.switchScreen, this.done,
                        composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
