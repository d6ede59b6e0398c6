package app.coroutine;

import app.visit.AppHelpers;
import app.visit.PanelUiKt;

import y0.o5;

/* Two-argument lambdas, selected by caseIndex. */
public final class ComposeTextLambda implements p5.e_2 {
    /**
     * Fixed at construction. Any value with no case of its own falls to the default branch, which
     * shows the connection-error text.
     */
    public final int caseIndex;

    public ComposeTextLambda(int index) {
        caseIndex = 5;
    }

    /**
     * The marker byte only tells this overload apart from the one-argument constructor. The index
     * is stored as given.
     */
    public ComposeTextLambda(int index, byte marker) {
        caseIndex = index;
    }

    @Override
    public final Object d(Object first, Object second) {
        switch (caseIndex) {
            default:
                c1.s_2 composer29 = (c1.s_2) first;
                int changed29 = (Integer) second;
                // Bit 0 of changed and whether the low two bits differ from 2 go to R. When R
                // returns false, U is called and nothing is emitted. Example: changed 2 gives
                // false for the second argument, and changed 3 gives true.
                if (composer29.R(changed29 & 1, (changed29 & 3) != 2)) {
                    // The trailing 6, 0, 131070 are identical in every text case. Only the string
                    // differs between them.
                    o5.b("Check your connection and try again.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 131070);
                } else {
                    composer29.U();
                }

                return c5.l_2.a;
            case 27:
                c1.s_2 composer30 = (c1.s_2) first;
                int changed30 = (Integer) second;
                if (composer30.R(changed30 & 1, (changed30 & 3) != 2)) {
                    o5.b("Couldn't save that", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 131070);
                } else {
                    composer30.U();
                }

                return c5.l_2.a;
            case 26:
                c1.s_2 composer28 = (c1.s_2) first;
                int changed28 = (Integer) second;
                if (composer28.R(changed28 & 1, (changed28 & 3) != 2)) {
                    o5.b("Password", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 131070);
                } else {
                    composer28.U();
                }

                return c5.l_2.a;
            case 25:
                c1.s_2 composer27 = (c1.s_2) first;
                int changed27 = (Integer) second;
                if (composer27.R(changed27 & 1, (changed27 & 3) != 2)) {
                    o5.b("Delete your Notewell account?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 131070);
                } else {
                    composer27.U();
                }

                return c5.l_2.a;
            case 24:
                c1.s_2 composer26 = (c1.s_2) first;
                int changed26 = (Integer) second;
                if (composer26.R(changed26 & 1, (changed26 & 3) != 2)) {
                    // Icon cases pass a content description as the second argument.
                    y0.t1_2.a(o0.p_2.v(), "Back", null, 0L, composer26, 48, 12);
                } else {
                    composer26.U();
                }

                return c5.l_2.a;
            case 23:
                c1.s_2 composer25 = (c1.s_2) first;
                int changed25 = (Integer) second;
                if (composer25.R(changed25 & 1, (changed25 & 3) != 2)) {
                    // Passes a null description, unlike cases 24, 17 and 9.
                    y0.t1_2.a(o0.p_2.C(), null, null, 0L, composer25, 48, 12);
                } else {
                    composer25.U();
                }

                return c5.l_2.a;
            case 22:
                c1.s_2 composer24 = (c1.s_2) first;
                int changed24 = (Integer) second;
                if (composer24.R(changed24 & 1, (changed24 & 3) != 2)) {
                    o5.b("Search patients", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 131070);
                } else {
                    composer24.U();
                }

                return c5.l_2.a;
            case 21:
                c1.s_2 composer23 = (c1.s_2) first;
                int changed23 = (Integer) second;
                if (composer23.R(changed23 & 1, (changed23 & 3) != 2)) {
                    o5.b("Use a Bluetooth headset\u2026", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 131070);
                } else {
                    composer23.U();
                }

                return c5.l_2.a;
            case 20:
                c1.s_2 composer22 = (c1.s_2) first;
                int changed22 = (Integer) second;
                if (composer22.R(changed22 & 1, (changed22 & 3) != 2)) {
                    o5.b("Automatic", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 131070);
                } else {
                    composer22.U();
                }

                return c5.l_2.a;
            case 19:
                c1.s_2 composer21 = (c1.s_2) first;
                int changed21 = (Integer) second;
                if (composer21.R(changed21 & 1, (changed21 & 3) != 2)) {
                    o5.b("Patient name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 131070);
                } else {
                    composer21.U();
                }

                return c5.l_2.a;
            case 18:
                c1.s_2 composer20 = (c1.s_2) first;
                int changed20 = (Integer) second;
                if (composer20.R(changed20 & 1, (changed20 & 3) != 2)) {
                    o5.b("SOAP note", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 131070);
                } else {
                    composer20.U();
                }

                return c5.l_2.a;
            case 17:
                c1.s_2 composer19 = (c1.s_2) first;
                int changed19 = (Integer) second;
                if (composer19.R(changed19 & 1, (changed19 & 3) != 2)) {
                    y0.t1_2.a(o0.p_2.v(), "Close new visit", null, 0L, composer19, 48, 12);
                } else {
                    composer19.U();
                }

                return c5.l_2.a;
            case 16:
                c1.s_2 composer18 = (c1.s_2) first;
                int changed18 = (Integer) second;
                if (composer18.R(changed18 & 1, (changed18 & 3) != 2)) {
                    o5.b("Who's this visit with? (optional)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                } else {
                    composer18.U();
                }

                return c5.l_2.a;
            case 15:
                c1.s_2 composer17 = (c1.s_2) first;
                int changed17 = (Integer) second;
                if (composer17.R(changed17 & 1, (changed17 & 3) != 2)) {
                    o5.b("It hasn't been sent, so it can't be recovered.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 131070);
                } else {
                    composer17.U();
                }

                return c5.l_2.a;
            case 14:
                c1.s_2 composer16 = (c1.s_2) first;
                int changed16 = (Integer) second;
                if (composer16.R(changed16 & 1, (changed16 & 3) != 2)) {
                    o5.b("Discard this recording?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                } else {
                    composer16.U();
                }

                return c5.l_2.a;
            case 13:
                c1.s_2 composer15 = (c1.s_2) first;
                int changed15 = (Integer) second;
                if (composer15.R(changed15 & 1, (changed15 & 3) != 2)) {
                    o5.b("YYYY-MM-DD", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 131070);
                } else {
                    composer15.U();
                }

                return c5.l_2.a;
            case 12:
                c1.s_2 composer14 = (c1.s_2) first;
                int changed14 = (Integer) second;
                if (composer14.R(changed14 & 1, (changed14 & 3) != 2)) {
                    o5.b("Date of birth (optional)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 131070);
                } else {
                    composer14.U();
                }

                return c5.l_2.a;
            case 11:
                c1.s_2 composer13 = (c1.s_2) first;
                int changed13 = (Integer) second;
                if (composer13.R(changed13 & 1, (changed13 & 3) != 2)) {
                    // Same text as case 19, kept under a separate index.
                    o5.b("Patient name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 131070);
                } else {
                    composer13.U();
                }

                return c5.l_2.a;
            case 10:
                c1.s_2 composer12 = (c1.s_2) first;
                int changed12 = (Integer) second;
                if (composer12.R(changed12 & 1, (changed12 & 3) != 2)) {
                    o5.b("New patient", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                } else {
                    composer12.U();
                }

                return c5.l_2.a;
            case 9:
                c1.s_2 composer11 = (c1.s_2) first;
                int changed11 = (Integer) second;
                if (composer11.R(changed11 & 1, (changed11 & 3) != 2)) {
                    y0.t1_2.a(o0.p_2.v(), "Back to patients", null, 0L, composer11, 48, 12);
                } else {
                    composer11.U();
                }

                return c5.l_2.a;
            case 8:
                c1.s_2 composer10 = (c1.s_2) first;
                int changed10 = (Integer) second;
                if (composer10.R(changed10 & 1, (changed10 & 3) != 2)) {
                    // Passes the literal 6, where case 5 passes c1.b_2.z(7).
                    PanelUiKt.appTheme(6, composer10);
                } else {
                    composer10.U();
                }

                return c5.l_2.a;
            case 7:
                c1.s_2 composer9 = (c1.s_2) first;
                int changed9 = (Integer) second;
                if (composer9.R(changed9 & 1, (changed9 & 3) != 2)) {
                    AppHelpers.AppLockGate(0, composer9);
                } else {
                    composer9.U();
                }

                return c5.l_2.a;
            case 6:
                c1.s_2 composer8 = (c1.s_2) first;
                int changed8 = (Integer) second;
                if (composer8.R(changed8 & 1, (changed8 & 3) != 2)) {
                    o5.b("Ask about your visits", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                } else {
                    composer8.U();
                }

                return c5.l_2.a;
            case 5:
                c1.s_2 composer7 = (c1.s_2) first;
                ((Integer) second).getClass();
                // This case skips the R and U check and always calls appTheme. The flags are only
                // unboxed, so a null second argument throws.
                PanelUiKt.appTheme(c1.b_2.z(7), composer7);
                return c5.l_2.a;
            case 4:
                int width4 = (Integer) first;
                // Both directions give 1 + 0 here, so the result is half the width, rounded.
                // Example: width 7 gives round(3.5) = 4.
                return Math.round((1 + ((j3.m_2) second != j3.m_2.Ltr ? 0.0F * -1 : 0.0F)) * ((width4 + 0) / 2.0F));
            case 3:
                int width3 = (Integer) first;
                // Ltr gives 1 + -1 = 0 and so returns 0. Any other direction gives 2 and so
                // returns the full width. Example: width 7 is 0 in Ltr and 7 otherwise.
                return Math.round((1 + ((j3.m_2) second != j3.m_2.Ltr ? -1.0F * -1 : -1.0F)) * (width3 / 2.0F));
            case 2:
                // The accumulator is returned unchanged. A null accumulator throws on unboxing,
                // and an element that is not g5.g_2 throws on the cast.
                Boolean accumulated = (Boolean) first;
                accumulated.booleanValue();
                g5.g_2 element = (g5.g_2) second;
                return accumulated;
            case 1:
                // Cases 1 and 0 both call f on the first value with the element.
                return ((g5.i_2) first).f((g5.g_2) second);
            case 0:
                return ((g5.i_2) first).f((g5.g_2) second);
        }
    }

}
