package app.visit;

import androidx.compose.foundation.layout.FillElement;

public final class PatientDetailsForm implements p5.e_2 {
    public final boolean editable;
    public final c1.e1_2 errorState;
    public final c1.e1_2 nameState;
    public final c1.e1_2 dobState;

    public PatientDetailsForm(boolean editable, c1.e1_2 nameState, c1.e1_2 dobState, c1.e1_2 errorState) {
        this.editable = editable;
        this.nameState = nameState;
        this.dobState = dobState;
        this.errorState = errorState;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        c1.s_2 composer = (c1.s_2) obj;
        int intValue = (Integer) obj2;
        if (composer.R(intValue & 1, (intValue & 3) != 2)) {
            // Children are stacked with spacing 10.
            b0.r_2 measure = b0.p_2.a(b0.h_2.g(10), o1.c_2.p, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            c1.t1_2 locals = composer.l();
            o1.r_2 modifier = o1.a_2.c(composer, o1.o_2.a);
            m2.h_2 node = m2.i_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(node);
            } else {
                composer.m0();
            }
            c1.b_2.w(composer, measure, m2.i_2.f);
            c1.b_2.w(composer, locals, m2.i_2.e);
            m2.g_2 setter = m2.i_2.g;
            // The composite hash is written only when composer.S is set or the cached value
            // differs, avoiding a redundant write each recomposition.
            if (composer.S || !q5.j_2.a(composer.O(), hashCode)) {
                c1.u_2.n(hashCode, composer, hashCode, setter);
            }
            c1.b_2.w(composer, modifier, m2.i_2.d);
            c1.e1_2 nameState = this.nameState;
            String name = (String) nameState.getValue();
            Object cached = composer.O();
            c1.z0_2 empty = c1.n_2.a;
            // Both setters are created once and never rebuilt, so they stay bound to the nameState
            // and dobState seen on first composition.
            if (cached == empty) {
                cached = new StateSetter(nameState, 5);
                composer.j0(cached);
            }
            p5.c_2 action = (p5.c_2) cached;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            // The test tag "patientName" identifies the name field.
            y0.s3_2.a(name, action, androidx.compose.ui.platform.a_2.a(fillWidth, "patientName"), false, null, AppHelpers.composableLambdaUpperG, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
            c1.e1_2 dobState = this.dobState;
            String dob = (String) dobState.getValue();
            o1.r_2 dobModifier = androidx.compose.ui.platform.a_2.a(fillWidth, "patientDob");
            // The date-of-birth field is enabled only when editable is false.
            boolean enabled = !editable;
            Object cached2 = composer.O();
            if (cached2 == empty) {
                cached2 = new StateSetter(dobState, 6);
                composer.j0(cached2);
            }
            y0.s3_2.a(dob, (p5.c_2) cached2, dobModifier, false, null, AppHelpers.composableLambdaUpperH, AppHelpers.transcriptStatus, null, null, enabled, null, null, null, true, 0, 0, null, null, composer, 14156208, 12582912, 8249144);
            String error = (String) errorState.getValue();
            // Each branch passes its own key to composer.Z. Error text is drawn only when
            // errorState holds a non-null message.
            if (error == null) {
                composer.Z(1671638243);
            } else {
                composer.Z(1671638244);
                AppHelpers.errorText(error, null, 0L, 0L, composer, 0, 14);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }

        return c5.l_2.a;
    }
}
