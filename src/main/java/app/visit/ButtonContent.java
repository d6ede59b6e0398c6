package app.visit;

import java.util.Iterator;

/**
 * Content picked by caseIndex. Case 9 expects the "$this$item" receiver and case 10 the
 * "$this$FlowRow" one. Every other case expects a TextButton receiver, and a mismatched receiver
 * fails the cast.
 */
public final class ButtonContent implements p5.f_2 {
    public final int caseIndex;

    public ButtonContent(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        // Indexes 0 to 16 each have their own content. Any other value, negative included, renders
        // "Have an account? Sign in".
        switch (this.caseIndex) {
            case 0:
                b0.k1_2 buttonScope = (b0.k1_2) obj;
                c1.s_2 composer = (c1.s_2) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                q5.j_2.e(buttonScope, "$this$TextButton");
                // The second argument is false only when bit 16 is set and bit 1 is clear: 16
                // gives false, 17 and 0 give true. When the check fails nothing is emitted and U()
                // runs instead.
                if (composer.R(iIntValue & 1, (iIntValue & 17) != 16)) {
                    // Plain labels pass color 0L with flags 6 and 131070. The destructive labels
                    // pass ThemeColors.destructive with 390 and 131066. Keep each color with its
                    // pair of flags when changing a label.
                    y0.o5.b("Try again", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.U();
                }
                break;
            case 1:
                b0.k1_2 buttonScope2 = (b0.k1_2) obj;
                c1.s_2 composer2 = (c1.s_2) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                q5.j_2.e(buttonScope2, "$this$TextButton");
                if (composer2.R(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    y0.o5.b("Sign in as them", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                } else {
                    composer2.U();
                }
                break;
            case 2:
                b0.k1_2 buttonScope3 = (b0.k1_2) obj;
                c1.s_2 composer3 = (c1.s_2) obj2;
                int iIntValue3 = ((Integer) obj3).intValue();
                q5.j_2.e(buttonScope3, "$this$TextButton");
                if (composer3.R(iIntValue3 & 1, (iIntValue3 & 17) != 16)) {
                    // 390 is 6 plus 384, and 131066 is 131070 minus 4; both differ from the plain
                    // labels only together with the filled-in color.
                    y0.o5.b("Discard", null, ThemeColors.destructive, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 390, 0, 131066);
                } else {
                    composer3.U();
                }
                break;
            case 3:
                b0.k1_2 buttonScope4 = (b0.k1_2) obj;
                c1.s_2 composer4 = (c1.s_2) obj2;
                int iIntValue4 = ((Integer) obj3).intValue();
                q5.j_2.e(buttonScope4, "$this$TextButton");
                if (composer4.R(iIntValue4 & 1, (iIntValue4 & 17) != 16)) {
                    y0.o5.b("It was me", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                } else {
                    composer4.U();
                }
                break;
            case 4:
                b0.k1_2 buttonScope5 = (b0.k1_2) obj;
                c1.s_2 composer5 = (c1.s_2) obj2;
                int iIntValue5 = ((Integer) obj3).intValue();
                q5.j_2.e(buttonScope5, "$this$TextButton");
                if (composer5.R(iIntValue5 & 1, (iIntValue5 & 17) != 16)) {
                    // Same label, color and flags as cases 2, 5 and 6. Which number is used is
                    // decided by the caller.
                    y0.o5.b("Discard", null, ThemeColors.destructive, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 390, 0, 131066);
                } else {
                    composer5.U();
                }
                break;
            case 5:
                b0.k1_2 buttonScope6 = (b0.k1_2) obj;
                c1.s_2 composer6 = (c1.s_2) obj2;
                int iIntValue6 = ((Integer) obj3).intValue();
                q5.j_2.e(buttonScope6, "$this$TextButton");
                if (composer6.R(iIntValue6 & 1, (iIntValue6 & 17) != 16)) {
                    y0.o5.b("Discard", null, ThemeColors.destructive, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 390, 0, 131066);
                } else {
                    composer6.U();
                }
                break;
            case 6:
                b0.k1_2 buttonScope7 = (b0.k1_2) obj;
                c1.s_2 composer7 = (c1.s_2) obj2;
                int iIntValue7 = ((Integer) obj3).intValue();
                q5.j_2.e(buttonScope7, "$this$TextButton");
                if (composer7.R(iIntValue7 & 1, (iIntValue7 & 17) != 16)) {
                    y0.o5.b("Discard", null, ThemeColors.destructive, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 390, 0, 131066);
                } else {
                    composer7.U();
                }
                break;
            case 7:
                b0.k1_2 buttonScope8 = (b0.k1_2) obj;
                c1.s_2 composer8 = (c1.s_2) obj2;
                int iIntValue8 = ((Integer) obj3).intValue();
                q5.j_2.e(buttonScope8, "$this$TextButton");
                if (composer8.R(iIntValue8 & 1, (iIntValue8 & 17) != 16)) {
                    // Same color and flags as the other destructive labels, with its own wording.
                    y0.o5.b("Discard recording", null, ThemeColors.destructive, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 390, 0, 131066);
                } else {
                    composer8.U();
                }
                break;
            case 8:
                b0.k1_2 buttonScope9 = (b0.k1_2) obj;
                c1.s_2 composer9 = (c1.s_2) obj2;
                int iIntValue9 = ((Integer) obj3).intValue();
                q5.j_2.e(buttonScope9, "$this$TextButton");
                if (composer9.R(iIntValue9 & 1, (iIntValue9 & 17) != 16)) {
                    y0.o5.b("Keep it", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                } else {
                    composer9.U();
                }
                break;
            case 9:
                d0.d_2 lazyItemScope = (d0.d_2) obj;
                c1.s_2 composer10 = (c1.s_2) obj2;
                int iIntValue10 = ((Integer) obj3).intValue();
                q5.j_2.e(lazyItemScope, "$this$item");
                if (composer10.R(iIntValue10 & 1, (iIntValue10 & 17) != 16)) {
                    // Selected items are emitted before the pending-upload banners within the same
                    // item.
                    VisitScreens.renderSelectedItems(0, composer10);
                    VisitScreens.PendingUploadsBanners(0, composer10);
                } else {
                    composer10.U();
                }
                break;
            case 10:
                b0.m0_2 flowRowScope = (b0.m0_2) obj;
                c1.s_2 composer11 = (c1.s_2) obj2;
                int iIntValue11 = ((Integer) obj3).intValue();
                q5.j_2.e(flowRowScope, "$this$FlowRow");
                if (composer11.R(iIntValue11 & 1, (iIntValue11 & 17) != 16)) {
                    // Three fixed benefits, one row each. Adding a benefit means adding a string
                    // here, not another block.
                    Iterator it = s5.a_2.x(new String[]{"Free to start", "Private by design", "Set up in a minute"}).iterator();
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        o1.i_2 verticalAlignment = o1.c_2.n;
                        b0.j1_2 rowMeasurePolicy = b0.h1_2.a(b0.h_2.a, verticalAlignment, composer11, 48);
                        // Computed again on every iteration, so each row reads the current value
                        // of composer11.T.
                        int hashCode = Long.hashCode(composer11.T);
                        c1.t1_2 currentCompositionLocalMap = composer11.l();
                        o1.o_2 modifierCompanion = o1.o_2.a;
                        o1.r_2 modifierMaterialize = o1.a_2.c(composer11, modifierCompanion);
                        m2.j_2.c.getClass();
                        m2.h_2 nodeFactory = m2.i_2.b;
                        // one row node per benefit: check icon followed by its label
                        composer11.c0();
                        if (composer11.S) {
                            composer11.k(nodeFactory);
                        } else {
                            composer11.m0();
                        }
                        // Measure policy, locals map, key hash and modifier are set in this order,
                        // after c0() and before p(true).
                        c1.b_2.w(composer11, rowMeasurePolicy, m2.i_2.f);
                        c1.b_2.w(composer11, currentCompositionLocalMap, m2.i_2.e);
                        m2.g_2 setCompositeKeyHash = m2.i_2.g;
                        // The hash is written only when composer11.S is set or the stored value
                        // differs from hashCode, so an unchanged hash is not written again.
                        if (composer11.S || !q5.j_2.a(composer11.O(), Integer.valueOf(hashCode))) {
                            c1.u_2.n(hashCode, composer11, hashCode, setCompositeKeyHash);
                        }
                        c1.b_2.w(composer11, modifierMaterialize, m2.i_2.d);
                        // The check icon uses the accent color. The label that follows uses the
                        // secondary text color.
                        y0.t1_2.a(o0.p_2.x(), null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 14), ThemeColors.accent, composer11, 3504, 0);
                        x2.m0_2 textStyle = ((y0.s5_2) composer11.j(y0.t5_2.a)).o;
                        long j = ThemeColors.secondaryText;
                        y0.o5.b(str, androidx.compose.foundation.layout.b_2.l(modifierCompanion, 2, 0.0f, 0.0f, 0.0f, 14), j, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer11, 432, 0, 65528);
                        // Pairs with the c0() above. Each iteration must call both exactly once.
                        composer11.p(true);
                    }
                } else {
                    composer11.U();
                }
                break;
            case 11:
                b0.k1_2 buttonScope10 = (b0.k1_2) obj;
                c1.s_2 composer12 = (c1.s_2) obj2;
                int iIntValue12 = ((Integer) obj3).intValue();
                q5.j_2.e(buttonScope10, "$this$TextButton");
                if (composer12.R(iIntValue12 & 1, (iIntValue12 & 17) != 16)) {
                    y0.o5.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                } else {
                    composer12.U();
                }
                break;
            case 12:
                b0.k1_2 buttonScope11 = (b0.k1_2) obj;
                c1.s_2 composer13 = (c1.s_2) obj2;
                int iIntValue13 = ((Integer) obj3).intValue();
                q5.j_2.e(buttonScope11, "$this$TextButton");
                if (composer13.R(iIntValue13 & 1, (iIntValue13 & 17) != 16)) {
                    y0.o5.b("Forgot password?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 131070);
                } else {
                    composer13.U();
                }
                break;
            case 13:
                b0.k1_2 buttonScope12 = (b0.k1_2) obj;
                c1.s_2 composer14 = (c1.s_2) obj2;
                int iIntValue14 = ((Integer) obj3).intValue();
                q5.j_2.e(buttonScope12, "$this$TextButton");
                if (composer14.R(iIntValue14 & 1, (iIntValue14 & 17) != 16)) {
                    y0.o5.b("New here? Create an account", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 131070);
                } else {
                    composer14.U();
                }
                break;
            case 14:
                b0.k1_2 buttonScope13 = (b0.k1_2) obj;
                c1.s_2 composer15 = (c1.s_2) obj2;
                int iIntValue15 = ((Integer) obj3).intValue();
                q5.j_2.e(buttonScope13, "$this$TextButton");
                if (composer15.R(iIntValue15 & 1, (iIntValue15 & 17) != 16)) {
                    y0.o5.b("Sign in instead", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 131070);
                } else {
                    composer15.U();
                }
                break;
            case 15:
                b0.k1_2 buttonScope14 = (b0.k1_2) obj;
                c1.s_2 composer16 = (c1.s_2) obj2;
                int iIntValue16 = ((Integer) obj3).intValue();
                q5.j_2.e(buttonScope14, "$this$TextButton");
                if (composer16.R(iIntValue16 & 1, (iIntValue16 & 17) != 16)) {
                    y0.o5.b("Terms", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                } else {
                    composer16.U();
                }
                break;
            case 16:
                b0.k1_2 buttonScope15 = (b0.k1_2) obj;
                c1.s_2 composer17 = (c1.s_2) obj2;
                int iIntValue17 = ((Integer) obj3).intValue();
                q5.j_2.e(buttonScope15, "$this$TextButton");
                if (composer17.R(iIntValue17 & 1, (iIntValue17 & 17) != 16)) {
                    y0.o5.b("Privacy Policy", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 131070);
                } else {
                    composer17.U();
                }
                break;
            default:
                b0.k1_2 buttonScope16 = (b0.k1_2) obj;
                c1.s_2 composer18 = (c1.s_2) obj2;
                int iIntValue18 = ((Integer) obj3).intValue();
                q5.j_2.e(buttonScope16, "$this$TextButton");
                if (composer18.R(iIntValue18 & 1, (iIntValue18 & 17) != 16)) {
                    // Reached by index 17 and by any index outside 0 to 16.
                    y0.o5.b("Have an account? Sign in", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                } else {
                    composer18.U();
                }
                break;
        }
        return c5.l_2.a;
    }
}
