/*
 * Renders one of two danger-coloured settings rows as composable content: kind 0 draws "Sign out"
 * and any other kind draws "Delete account". Each row's click handler is an ActionChoiceSetter
 * built from the three state holders given to the constructor and kept in the composition's
 * remembered slot. The handler is rebuilt only when the outbox state instance changes or the slot
 * is still empty. When the changed flags and the composer allow it, the whole row is skipped.
 */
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
 * One instance serves both rows, so the same three states back the sign-out and delete actions.
 */
public final class AccountActionsLambda implements Function2 {
    /**
     * 0 selects the sign-out row; every other value selects the delete-account row.
     */
    public final int kind;
    public final State outboxState;
    public final MutableState pendingActionState;
    public final MutableState accountActionState;

    public AccountActionsLambda(State outboxState, MutableState pendingActionState, MutableState accountActionState, int kind) {
        this.kind = kind;
        this.outboxState = outboxState;
        this.pendingActionState = pendingActionState;
        this.accountActionState = accountActionState;
    }

    /**
     * composerArg must be a Composer and changedArg a non-null Integer, because the unboxing below
     * throws on null; the result is always Unit.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // (changed & 3) != 2 is false only when bit 2 is set and bit 1 is clear.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The "signOut" test tag lets UI tests find this row.
                    Modifier modifier = TestTagKt.testTag(Modifier.Companion, "signOut");
                    State outboxState = this.outboxState;
                    MutableState pendingActionState = this.pendingActionState;
                    // Only outboxState is checked. A different pendingActionState or accountActionState
                    // alone still reuses the stored ActionChoiceSetter.
                    boolean invalid = composer.changedInstance(outboxState);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        // The last argument 1 marks the sign-out choice, while the delete branch
                        // passes 0 to the same setter.
                        remembered = new ActionChoiceSetter(outboxState, pendingActionState, this.accountActionState, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    GuideScreens.SettingItem("Sign out", modifier, null, ThemeColors.danger, (Function0) remembered, composer, 3126, 4);
                } else {
                    // Skipping keeps the row drawn last time and leaves the remembered setter
                    // untouched.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Covers every kind other than 0, not only 1.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Tagged "deleteAccount" so tests can tell it apart from the sign-out row.
                    Modifier modifier = TestTagKt.testTag(Modifier.Companion, "deleteAccount");
                    State outboxState = this.outboxState;
                    MutableState pendingActionState = this.pendingActionState;
                    boolean invalid = composer.changedInstance(outboxState);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        // Passes 0 where the sign-out branch passes 1; all else matches that
                        // branch.
                        remembered = new ActionChoiceSetter(outboxState, pendingActionState, this.accountActionState, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    GuideScreens.SettingItem("Delete account", modifier, null, ThemeColors.danger, (Function0) remembered, composer, 3126, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
