package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Draws one account button in the danger color. Kind 0 draws "Sign out"; any other value draws
 * "Delete account".
 */
public final class AccountActionsLambda implements Function2 {
    public final int kind;
    public final State signInState;
    public final MutableState onDone;
    public final MutableState onError;

    public AccountActionsLambda(State signInState, MutableState onDone, MutableState onError, int kind) {
        this.kind = kind;
        this.signInState = signInState;
        this.onDone = onDone;
        this.onError = onError;
    }

    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // (flags & 3) != 2 is false only when bit 2 is set and bit 1 is clear.
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    Modifier modifier = TestTagKt.testTag(Modifier.Companion, "signOut");
                    long color = ThemeColors.danger;
                    State signInState = this.signInState;
                    MutableState onDone = this.onDone;
                    // Only signInState is checked. A different onDone or onError alone still
                    // reuses the stored ActionChoiceSetter.
                    boolean inv = composer.changedInstance(signInState);
                    Object rem = composer.rememberedValue();
                    if (inv || rem == Composer.Companion.getEmpty()) {
                        // Tag 1 here and tag 0 in the other branch pick which action the setter
                        // runs.
                        rem = new ActionChoiceSetter(signInState, onDone, this.onError, 1);
                        composer.updateRememberedValue(rem);
                    }
                    GuideScreens.SettingItem("Sign out", modifier, null, color, (Function0) rem, composer, 3126, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    Modifier modifier = TestTagKt.testTag(Modifier.Companion, "deleteAccount");
                    long color = ThemeColors.danger;
                    State signInState = this.signInState;
                    MutableState onDone = this.onDone;
                    boolean inv = composer.changedInstance(signInState);
                    Object rem = composer.rememberedValue();
                    if (inv || rem == Composer.Companion.getEmpty()) {
                        rem = new ActionChoiceSetter(signInState, onDone, this.onError, 0);
                        composer.updateRememberedValue(rem);
                    }
                    GuideScreens.SettingItem("Delete account", modifier, null, color, (Function0) rem, composer, 3126, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
