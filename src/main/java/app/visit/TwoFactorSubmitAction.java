package app.visit;

/**
 * Submits the two-factor code and the remember-device choice to the running session job.
 */
public final class TwoFactorSubmitAction extends q5.h_2 implements p5.a_2 {
    public final c1.e1_2 codeState;
    public final boolean submitEnabled;
    public final c1.e1_2 rememberDevice;

    public TwoFactorSubmitAction(boolean submitEnabled, c1.e1_2 codeState, c1.e1_2 rememberDevice) {
        super(0, q5.i_2.class, "submit", "TwoFactorSheet$submit(ZLandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.submitEnabled = submitEnabled;
        this.codeState = codeState;
        this.rememberDevice = rememberDevice;
    }

    @Override
    public final Object a() {
        // When submitEnabled is false nothing is sent, but the unit result is still returned.
        if (this.submitEnabled) {
            String str = (String) this.codeState.getValue();
            // Drop all whitespace from the entered code.
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < str.length(); i++) {
                char charAt = str.charAt(i);
                if (!o0.h_2.z(charAt)) {
                    stringBuilder.append(charAt);
                }
            }
            String code = stringBuilder.toString();
            Boolean remember = (Boolean) this.rememberDevice.getValue();
            q5.j_2.e(code, "code");
            a6.f1_2 job = SessionLoader.activeJob;
            // The code goes only to the job held in SessionLoader.activeJob at this moment; with
            // none set, the submission is silently dropped.
            if (job != null) {
                job.S(new c5.f_2(code, remember));
            }
        }
        return c5.l_2.a;
    }
}
