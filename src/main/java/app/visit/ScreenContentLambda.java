package app.visit;

import androidx.compose.ui.platform.TestTagKt;

import com.zalravio.sunnychart.R;

/**
 * One class serves several composable bodies: variant picks the case, and state is the single
 * value each case reads or passes on. Variant 8, and any value not listed, falls to the default
 * case.
 */
public final class ScreenContentLambda implements p5.e_2 {
    public final int variant;
    public final c1.e1_2 state;

    public ScreenContentLambda(c1.e1_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object d(Object arg, Object changed) {
        // Every case tests bits 0 and 1 of changed through R. When that test is false it calls
        // composer.U() instead of emitting anything. Keep this shape when adding a case.
        switch (this.variant) {
            case 0:
                {
                    c1.s_2 composer = (c1.s_2) arg;
                    int intValue = (Integer) changed;
                    if (com.zalravio.sunnychart.R(intValue & 1, (intValue & 3) != 2)) {
                        Object rememberedValue = composer.O();
                        // The click action is built once and stored with j0. Later passes fetch it
                        // with O(), so the button keeps the same action object while this slot
                        // stays in place.
                        if (rememberedValue == c1.n_2.a) {
                            // The second argument is handed to FlagResetAction together with
                            // state, and each case passes its own value. Copy it exactly when
                            // duplicating a case.
                            rememberedValue = new FlagResetAction(state, 6);
                            composer.j0(rememberedValue);
                        }
                        y0.b4_2.g((p5.a_2) rememberedValue, null, false, null, null, null,
                                AppointmentScreens.TextStyleTitle, composer, 805306374, 510);
                    } else {
                        composer.U();
                    }
                    return c5.l_2.a;
                }
            case 1:
                {
                    c1.s_2 composer = (c1.s_2) arg;
                    int intValue = (Integer) changed;
                    if (com.zalravio.sunnychart.R(intValue & 1, (intValue & 3) != 2)) {
                        Object rememberedValue = composer.O();
                        if (rememberedValue == c1.n_2.a) {
                            rememberedValue = new FlagResetAction(state, 23);
                            composer.j0(rememberedValue);
                        }
                        y0.b4_2.g((p5.a_2) rememberedValue, null, false, null, null, null,
                                AppointmentScreens.dismissButtonLabel, composer, 805306374, 510);
                    } else {
                        composer.U();
                    }
                    return c5.l_2.a;
                }
            case 2:
                {
                    // Profile header: avatar beside a column with name, e-mail and clinic
                    c1.s_2 composer = (c1.s_2) arg;
                    int intValue = (Integer) changed;
                    if (com.zalravio.sunnychart.R(intValue & 1, (intValue & 3) != 2)) {
                        o1.o_2 modifier = o1.o_2.a;
                        o1.r_2 padded = androidx.compose.foundation.layout.b_2.h(modifier, 16);
                        o1.i_2 alignment = o1.c_2.n;
                        b0.j1_2 rowPolicy = b0.h1_2.a(b0.h_2.g(14), alignment, composer, 54);
                        // The key hash is taken before the node starts. It is written only when
                        // composer.S is set or the stored value differs from it.
                        int compoundKeyHash = Long.hashCode(composer.T);
                        c1.t1_2 currentLocals = composer.l();
                        o1.r_2 rowModifier = o1.a_2.c(composer, padded);
                        m2.h_2 nodeFactory = m2.i_2.b;
                        // Each c0() in this case is matched by one of the two p(true) calls at the
                        // end. The row opens first and the column second.
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        m2.g_2 setMeasurePolicy = m2.i_2.f;
                        c1.b_2.w(composer, rowPolicy, setMeasurePolicy);
                        m2.g_2 setLocals = m2.i_2.e;
                        c1.b_2.w(composer, currentLocals, setLocals);
                        m2.g_2 setKeyHash = m2.i_2.g;
                        if (composer.S || !q5.j_2.a(composer.O(), compoundKeyHash)) {
                            c1.u_2.n(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
                        }
                        m2.g_2 setModifier = m2.i_2.d;
                        c1.b_2.w(composer, rowModifier, setModifier);
                        c1.y2_2 profileState = state;
                        // A null profile gives the avatar an empty string rather than null.
                        ClinicianProfile profile = (ClinicianProfile) profileState.getValue();
                        String clinic = null;
                        String initial;
                        if (profile != null) {
                            initial = profile.name;
                        } else {
                            initial = null;
                        }
                        PanelUiKt.initialsAvatar(initial == null ? "" : initial, 56, composer, 48, 0);
                        b0.r_2 columnPolicy = b0.p_2.a(b0.h_2.c, o1.c_2.p, composer, 0);
                        int compoundKeyHash2 = Long.hashCode(composer.T);
                        c1.t1_2 currentLocals2 = composer.l();
                        o1.r_2 columnModifier = o1.a_2.c(composer, modifier);
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        c1.b_2.w(composer, columnPolicy, setMeasurePolicy);
                        c1.b_2.w(composer, currentLocals2, setLocals);
                        if (composer.S || !q5.j_2.a(composer.O(), compoundKeyHash2)) {
                            c1.u_2.n(compoundKeyHash2, composer, compoundKeyHash2, setKeyHash);
                        }
                        c1.b_2.w(composer, columnModifier, setModifier);
                        // state is read again for each field rather than once. With a null
                        // profile, the name shows a single ellipsis character and the e-mail an
                        // empty string.
                        ClinicianProfile profile1 = (ClinicianProfile) profileState.getValue();
                        String name = profile1 != null ? profile1.name : "\u2026";
                        c1.z2_2 typography = y0.t5_2.a;
                        y0.o5.b(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((y0.s5_2) composer.j(typography)).h, composer, 0, 0, 65534);
                        ClinicianProfile profile2 = (ClinicianProfile) profileState.getValue();
                        String email = profile2 != null ? profile2.email : "";
                        long mutedText = ThemeColors.mutedText;
                        y0.o5.b(email, null, mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((y0.s5_2) composer.j(typography)).l, composer, 384, 0, 65530);
                        ClinicianProfile profile3 = (ClinicianProfile) profileState.getValue();
                        if (profile3 != null) {
                            clinic = profile3.clinic;
                        }
                        // The clinic line is emitted only for a non-null clinic; an empty clinic
                        // still produces a line. Each branch passes its own key to Z and ends with
                        // p(false), so both leave the same nesting.
                        if (clinic == null) {
                            composer.Z(-2145389718);
                            composer.p(false);
                        } else {
                            composer.Z(-2145389717);
                            y0.o5.b(clinic, null, mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((y0.s5_2) composer.j(typography)).l, composer, 384, 0, 65530);
                            composer.p(false);
                        }
                        // Closes the column, then the row, in the reverse of the order they were
                        // opened.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return c5.l_2.a;
                }
            case 3:
                {
                    c1.s_2 composer = (c1.s_2) arg;
                    int intValue = (Integer) changed;
                    if (com.zalravio.sunnychart.R(intValue & 1, (intValue & 3) != 2)) {
                        Object rememberedValue = composer.O();
                        if (rememberedValue == c1.n_2.a) {
                            rememberedValue = new FlagResetAction(state, 20);
                            composer.j0(rememberedValue);
                        }
                        y0.b4_2.g((p5.a_2) rememberedValue, null, false, null, null, null,
                                AppointmentScreens.closeButtonLabel, composer, 805306374, 510);
                    } else {
                        composer.U();
                    }
                    return c5.l_2.a;
                }
            case 4:
                {
                    c1.s_2 composer = (c1.s_2) arg;
                    int intValue = (Integer) changed;
                    if (com.zalravio.sunnychart.R(intValue & 1, (intValue & 3) != 2)) {
                        // state must hold a String here, or the cast fails; the text carries the
                        // "signedNote" tag.
                        y0.o5.b((String) state.getValue(), TestTagKt.testTag(o1.o_2.a, "signedNote"), 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
                    } else {
                        composer.U();
                    }
                    return c5.l_2.a;
                }
            case 5:
                {
                    c1.s_2 composer = (c1.s_2) arg;
                    int intValue = (Integer) changed;
                    if (com.zalravio.sunnychart.R(intValue & 1, (intValue & 3) != 2)) {
                        Object rememberedValue = composer.O();
                        if (rememberedValue == c1.n_2.a) {
                            rememberedValue = new FlagResetAction(state, 29);
                            composer.j0(rememberedValue);
                        }
                        y0.b4_2.d((p5.a_2) rememberedValue, TestTagKt.testTag(o1.o_2.a, "addPatient"), false, null,
                                AppointmentScreens.addPatientContent, composer, 196662, 28);
                    } else {
                        composer.U();
                    }
                    return c5.l_2.a;
                }
            case 6:
                {
                    c1.s_2 composer = (c1.s_2) arg;
                    int intValue = (Integer) changed;
                    if (com.zalravio.sunnychart.R(intValue & 1, (intValue & 3) != 2)) {
                        Object rememberedValue = composer.O();
                        if (rememberedValue == c1.n_2.a) {
                            rememberedValue = new StateSetter(state, 5);
                            composer.j0(rememberedValue);
                        }
                        y0.b4_2.g((p5.a_2) rememberedValue, null, false, null, null, null,
                                AppointmentScreens.confirmButtonLabel, composer, 805306374, 510);
                    } else {
                        composer.U();
                    }
                    return c5.l_2.a;
                }
            case 7:
                {
                    c1.s_2 composer = (c1.s_2) arg;
                    int intValue = (Integer) changed;
                    if (com.zalravio.sunnychart.R(intValue & 1, (intValue & 3) != 2)) {
                        Object rememberedValue = composer.O();
                        c1.z0_2 empty = c1.n_2.a;
                        c1.e1_2 mutableState = state;
                        if (rememberedValue == empty) {
                            // The remembered setter and the nested label below are given the same
                            // state object.
                            rememberedValue = new StateSetter(mutableState, 12);
                            composer.j0(rememberedValue);
                        }
                        y0.b4_2.d((p5.a_2) rememberedValue, null, false, null,
                                k1.j_2.d(66853970, new ScreenContentLambda(mutableState, 8), composer), composer, 196614,
                                30);
                    } else {
                        composer.U();
                    }
                    return c5.l_2.a;
                }
            default:
                {
                    c1.s_2 composer = (c1.s_2) arg;
                    int intValue = (Integer) changed;
                    if (com.zalravio.sunnychart.R(intValue & 1, (intValue & 3) != 2)) {
                        c1.y2_2 visible = state;
                        // state must hold a non-null Boolean, or unboxing throws. Icon and
                        // description read the same state, so true gives ic_eye_off with "Hide
                        // password" and false gives ic_eye with "Show password".
                        y0.t1_2.b(n5.k_2.y(((Boolean) visible.getValue()).booleanValue() ? R.drawable.ic_eye_off
                                : R.drawable.ic_eye, composer),
                                ((Boolean) visible.getValue()).booleanValue() ? "Hide password" : "Show password", null,
                                0L, composer, 0, 12);
                    } else {
                        composer.U();
                    }
                    return c5.l_2.a;
                }
        }
    }
}
