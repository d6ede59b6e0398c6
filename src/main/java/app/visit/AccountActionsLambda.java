package app.visit;

/**
 * Draws one account button in the danger color. Kind 0 draws "Sign out"; any other value draws
 * "Delete account".
 */
public final class AccountActionsLambda implements p5.e_2 {
    public final int kind;
    public final c1.y2_2 signInState;
    public final c1.e1_2 onDone;
    public final c1.e1_2 onError;

    public AccountActionsLambda(c1.e1_2 signInState, c1.e1_2 onDone, c1.e1_2 onError, int kind) {
        this.kind = kind;
        this.signInState = signInState;
        this.onDone = onDone;
        this.onError = onError;
    }

    public final Object d(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                c1.s_2 composer = (c1.s_2) p1;
                int flags = (Integer) p2;
                // (flags & 3) != 2 is false only when bit 2 is set and bit 1 is clear.
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    o1.r_2 modifier = androidx.compose.ui.platform.a_2.a(o1.o_2.a, "signOut");
                    long color = AppColors.danger;
                    c1.y2_2 signInState = this.signInState;
                    c1.e1_2 onDone = this.onDone;
                    // Only signInState is checked. A different onDone or onError alone still
                    // reuses the stored ActionChoiceSetter.
                    boolean inv = composer.f(signInState);
                    Object rem = composer.O();
                    if (inv || rem == c1.n_2.a) {
                        // Tag 1 here and tag 0 in the other branch pick which action the setter
                        // runs.
                        rem = new ActionChoiceSetter(signInState, onDone, this.onError, 1);
                        composer.j0(rem);
                    }
                    GuideScreens.ActionButton("Sign out", modifier, null, color, (p5.a_2) rem, composer, 3126, 4);
                } else {
                    composer.U();
                }
                return c5.l_2.a;
            }
            default: {
                c1.s_2 composer = (c1.s_2) p1;
                int flags = (Integer) p2;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    o1.r_2 modifier = androidx.compose.ui.platform.a_2.a(o1.o_2.a, "deleteAccount");
                    long color = AppColors.danger;
                    c1.y2_2 signInState = this.signInState;
                    c1.e1_2 onDone = this.onDone;
                    boolean inv = composer.f(signInState);
                    Object rem = composer.O();
                    if (inv || rem == c1.n_2.a) {
                        rem = new ActionChoiceSetter(signInState, onDone, this.onError, 0);
                        composer.j0(rem);
                    }
                    GuideScreens.ActionButton("Delete account", modifier, null, color, (p5.a_2) rem, composer, 3126, 4);
                } else {
                    composer.U();
                }
                return c5.l_2.a;
            }
        }
    }
}
