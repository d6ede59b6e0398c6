package app.visit;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.platform.TestTagKt;

/**
 * Body of the two-step sign-in sheet. useBackupCode switches the prompt, the field label and a
 * numeric argument of the field between the backup-code and six-digit-code forms.
 */
public final class TwoFactorSheetLambda implements p5.f_2 {
    public final c1.e1_2 $codeState;
    public final String $note;
    public final boolean $enabled;
    public final c1.e1_2 $useBackupCode;

    public TwoFactorSheetLambda(c1.e1_2 mutableState, String str, boolean z, c1.e1_2 mutableState2) {
        this.$codeState = mutableState;
        this.$note = str;
        this.$enabled = z;
        this.$useBackupCode = mutableState2;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        b0.s_2 ModalBottomSheet = (b0.s_2) obj;
        c1.s_2 composer = (c1.s_2) obj2;
        int intValue = (Integer) obj3;
        q5.j_2.e(ModalBottomSheet, "$this$ModalBottomSheet");
        if (com.zalravio.sunnychart.R(intValue & 1, (intValue & 0x11) != 16)) {
            float padding = 24;
            o1.o_2 modifier = o1.o_2.a;
            o1.r_2 sheetModifier = o0.h_2.J(androidx.compose.foundation.layout.b_2.l(
                    androidx.compose.foundation.layout.b_2.j(modifier, padding, 0.0F, 2), 0.0F, 0.0F, 0.0F, padding, 7),
                    o0.h_2.F(composer));
            b0.r_2 measurePolicy = b0.p_2.a(b0.h_2.g(14), o1.c_2.p, composer, 6);
            int compoundKeyHash = Long.hashCode(composer.T);
            c1.t1_2 currentLocals = composer.l();
            o1.r_2 columnModifier = o1.a_2.c(composer, sheetModifier);
            m2.h_2 nodeFactory = m2.i_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            c1.b_2.w(composer, measurePolicy, m2.i_2.f);
            c1.b_2.w(composer, currentLocals, m2.i_2.e);
            m2.g_2 setKeyHash = m2.i_2.g;
            if (composer.S || !q5.j_2.a(composer.O(), compoundKeyHash)) {
                c1.u_2.n(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            c1.b_2.w(composer, columnModifier, m2.i_2.d);
            x2.m0_2 TextStyleTitle = ((y0.s5_2) composer.j(y0.t5_2.a)).e;
            Object rememberedValue = composer.O();
            c1.z0_2 empty = c1.n_2.a;
            if (rememberedValue == empty) {
                rememberedValue = new SemanticsDispatcher(9);
                composer.j0(rememberedValue);
            }
            y0.o5.b("Two-step sign-in", u2.m_2.a(modifier, false, (p5.c_2) rememberedValue), 0L, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, TextStyleTitle, composer, 6, 0, 65532);
            c1.e1_2 useBackupCode = this.$useBackupCode;
            y0.o5.b(((Boolean) useBackupCode.getValue()).booleanValue() ? "Type one of your backup codes."
                    : "Open your authenticator app and type the six-digit code for Sunnychart.", null,
                    ThemeColors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
            c1.e1_2 codeState = this.$codeState;
            String value = (String) codeState.getValue();
            // The field's change handler is rebuilt when codeState reports a change or nothing is
            // stored yet; otherwise the stored one is reused.
            boolean codeChanged = composer.f(codeState);
            Object rememberedValue2 = composer.O();
            if (codeChanged || rememberedValue2 == empty) {
                rememberedValue2 = new StateUpdater(codeState, 19);
                composer.j0(rememberedValue2);
            }
            OnboardingKt.LabeledTextField(value, (p5.c_2) rememberedValue2,
                    ((Boolean) useBackupCode.getValue()).booleanValue() ? "Backup code" : "Six-digit code",
                    "twoFactorCode", null, ((Boolean) useBackupCode.getValue()).booleanValue() ? 2 : 8, null, null,
                    composer, 3072, 464);
            String text = this.$note;
            // The note row appears only for a non-null note; an empty note still renders. Each
            // branch opens with its own Z key and closes with p(false).
            if (text == null) {
                composer.Z(-1981720429);
                composer.p(false);
            } else {
                composer.Z(-1981720428);
                AppointmentScreens.showLabelText(text, TestTagKt.testTag(modifier, "twoFactorNote"), 0L, 0L, composer,
                        48, 12);
                composer.p(false);
            }
            boolean codeChanged2 = composer.f(codeState);
            Object rememberedValue3 = composer.O();
            if (codeChanged2 || rememberedValue3 == empty) {
                // The switch action captures both states but is rebuilt only on a codeState
                // change.
                rememberedValue3 = new ActionTask(17, useBackupCode, codeState);
                composer.j0(rememberedValue3);
            }
            p5.a_2 switchAction = (p5.a_2) rememberedValue3;
            float buttonHeight = 48;
            y0.b4_2.g(switchAction,
                    TestTagKt.testTag(androidx.compose.foundation.layout.c_2.g(modifier, buttonHeight, 0.0F, 2),
                    "twoFactorSwitch"), false, null, null, null,
                    k1.j_2.d(953043958, new TabContent(useBackupCode, 6), composer), composer, 805306416, 508);
            o1.r_2 a3 = TestTagKt.testTag(modifier, "submitTwoFactor");
            boolean z = this.$enabled;
            // Single | rather than ||, so both g(z) and f(codeState) run on every pass.
            boolean changed = composer.g(z) | composer.f(codeState);
            Object rememberedValue4 = composer.O();
            if (changed || rememberedValue4 == empty) {
                // The submit action captures the enabled flag and both states. It is rebuilt when
                // either the flag or codeState changes.
                rememberedValue4 = new TwoFactorSubmitAction(z, codeState, useBackupCode);
                composer.j0(rememberedValue4);
            }
            AppointmentScreens.showActionButton("Sign in", a3, z, false, (p5.a_2) (q5.h_2) rememberedValue4, composer,
                    54, 8);
            Object rememberedValue5 = composer.O();
            if (rememberedValue5 == empty) {
                // The cancel action captures nothing from this sheet, so it is created once and
                // never rebuilt.
                rememberedValue5 = new b0.t1_2(8);
                composer.j0(rememberedValue5);
            }
            p5.a_2 cancelAction = (p5.a_2) rememberedValue5;
            o1.h_2 centered = o1.c_2.q;
            y0.b4_2.g(cancelAction,
                    TestTagKt.testTag(androidx.compose.foundation.layout.c_2.g(new HorizontalAlignElement(centered),
                    buttonHeight, 0.0F, 2), "cancelTwoFactor"), false, null, null, null,
                    AppointmentScreens.cancelTwoFactorLabel, composer, 805306374, 508);
            // Closes the column opened by c0() above; content placed after this falls outside it.
            composer.p(true);
        } else {
            composer.U();
        }
        return c5.l_2.a;
    }
}
