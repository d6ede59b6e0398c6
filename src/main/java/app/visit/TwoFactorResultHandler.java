package app.visit;

import android.os.Build;
import android.view.View;

import com.zalravio.sunnychart.SunnyApp;

public final class TwoFactorResultHandler implements p5.c_2 {
    public final String clinicId;
    public final c1.e1_2 codeState;
    public final String confirmCode;
    public final c1.e1_2 busyState;
    public final c1.e1_2 dobState;
    public final c1.e1_2 errorState;
    public final c1.e1_2 nameState;
    public final c1.e1_2 phoneState;
    public final c1.e1_2 pinState;
    public final c1.e1_2 sessionState;
    public final SunnyApp app;
    public final c1.e1_2 resultState;
    public final View view;
    public final a6.x_2 viewModel;

    public TwoFactorResultHandler(a6.x_2 scope, View view, SunnyApp instance, String clinicId, c1.e1_2 codeState, c1.e1_2 phoneState, c1.e1_2 pinState, c1.e1_2 nameState, String confirmCode, c1.e1_2 dobState, c1.e1_2 errorState, c1.e1_2 busyState, c1.e1_2 sessionState, c1.e1_2 resultState) {
        this.viewModel = scope;
        this.view = view;
        this.app = instance;
        this.clinicId = clinicId;
        this.codeState = codeState;
        this.phoneState = phoneState;
        this.pinState = pinState;
        this.nameState = nameState;
        this.confirmCode = confirmCode;
        this.dobState = dobState;
        this.errorState = errorState;
        this.busyState = busyState;
        this.sessionState = sessionState;
        this.resultState = resultState;
    }

    @Override
    public final Object f(Object obj) {
        boolean confirmed = ((Boolean) obj).booleanValue();
        if (confirmed) {
            SunnyApp app = this.app;
            String clinic = this.clinicId;
            a6.x_2 scope = this.viewModel;
            c1.e1_2 phone = this.phoneState;
            c1.e1_2 pin = this.pinState;
            c1.e1_2 name = this.nameState;
            String code = this.confirmCode;
            c1.e1_2 dob = this.dobState;
            c1.e1_2 error = this.errorState;
            c1.e1_2 busy = this.busyState;
            c1.e1_2 session = this.sessionState;

            // On success the recording start runs in the scope with the captured form states.
            // Nothing is reset here.
            a6.a0_2.q(scope, null, new RecordingStartTask(app, clinic, scope, this.codeState, phone, pin, name, code, dob, error, busy, session, null), 3);
        } else {
            // On failure the message is shown and codeState returns to false so the form can be
            // resubmitted.
            this.resultState.setValue("Couldn't confirm it's you. Try again.");
            this.codeState.setValue(Boolean.FALSE);
            View view = this.view;
            q5.j_2.e(view, "view");
            // 17 is HapticFeedbackConstants.REJECT, available from API 30. Older devices get 0,
            // LONG_PRESS.
            view.performHapticFeedback(Build.VERSION.SDK_INT >= 30 ? 17 : 0);
        }
        return c5.l_2.a;
    }
}
