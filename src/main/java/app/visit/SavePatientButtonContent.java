package app.visit;

public final class SavePatientButtonContent implements p5.e_2 {
    public final boolean canSave;
    public final c1.e1_2 codeState;
    public final c1.e1_2 nameState;
    public final p5.c_2 onSave;
    public final p5.a_2 onDismiss;
    public final c1.e1_2 phoneState;
    public final c1.e1_2 pinState;
    public final a6.x_2 viewModel;

    public SavePatientButtonContent(a6.x_2 scope, p5.c_2 action, p5.a_2 function0, boolean canSave, c1.e1_2 codeState, c1.e1_2 phoneState, c1.e1_2 pinState, c1.e1_2 nameState) {
        this.viewModel = scope;
        this.onSave = action;
        this.onDismiss = function0;
        this.canSave = canSave;
        this.codeState = codeState;
        this.phoneState = phoneState;
        this.pinState = pinState;
        this.nameState = nameState;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        c1.s_2 composer = (c1.s_2) obj;
        int intValue = (Integer) obj2;
        // When the composer reports the call can be skipped, only composer.U() runs and nothing is
        // drawn.
        if (composer.R(intValue & 1, (intValue & 3) != 2)) {
            boolean changed = (composer.h(this.viewModel) | composer.f(this.onSave)) | composer.f(this.onDismiss);
            Object cached = composer.O();
            // The save action is rebuilt only when viewModel, onSave or onDismiss changes, or
            // nothing is cached yet; the state holders are not compared.
            if (changed || cached == c1.n_2.a) {
                SavePatientAction saveAction = new SavePatientAction(viewModel, codeState, phoneState, pinState, nameState, onSave, onDismiss, 0);
                composer.j0(saveAction);
                cached = saveAction;
            }
            // The button is enabled only when canSave is true, codeState holds false and y5.g_2.U
            // returns false for the name.
            y0.b4_2.g((p5.a_2) cached,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(o1.o_2.a, 48, 0.0F, 2), "savePatient"),
                    !y5.g_2.U((String) nameState.getValue()) && canSave && !((Boolean) codeState.getValue()).booleanValue(),
                    null, null, null, AppHelpers.composableLambdaUpperD, composer, 805306416, 504);
        } else {
            composer.U();
        }
        return c5.l_2.a;
    }
}
