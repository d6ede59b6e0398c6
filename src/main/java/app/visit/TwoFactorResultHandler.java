package app.visit;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.os.Build;
import android.view.View;

import com.zalravio.sunnychart.SunnyApp;

public final class TwoFactorResultHandler implements Function1 {
    public final String clinicId;
    public final MutableState codeState;
    public final String confirmCode;
    public final MutableState busyState;
    public final MutableState dobState;
    public final MutableState errorState;
    public final MutableState nameState;
    public final MutableState phoneState;
    public final MutableState pinState;
    public final MutableState sessionState;
    public final SunnyApp app;
    public final MutableState resultState;
    public final View view;
    public final CoroutineScope viewModel;

    public TwoFactorResultHandler(CoroutineScope scope, View view, SunnyApp instance, String clinicId, MutableState codeState, MutableState phoneState, MutableState pinState, MutableState nameState, String confirmCode, MutableState dobState, MutableState errorState, MutableState busyState, MutableState sessionState, MutableState resultState) {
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
    public final Object invoke(Object obj) {
        boolean confirmed = ((Boolean) obj).booleanValue();
        if (confirmed) {
            SunnyApp app = this.app;
            String clinic = this.clinicId;
            CoroutineScope scope = this.viewModel;
            MutableState phone = this.phoneState;
            MutableState pin = this.pinState;
            MutableState name = this.nameState;
            String code = this.confirmCode;
            MutableState dob = this.dobState;
            MutableState error = this.errorState;
            MutableState busy = this.busyState;
            MutableState session = this.sessionState;

            // On success the recording start runs in the scope with the captured form states.
            // Nothing is reset here.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordingStartTask(app, clinic, scope, this.codeState, phone, pin, name, code, dob, error, busy, session));
        } else {
            // On failure the message is shown and codeState returns to false so the form can be
            // resubmitted.
            this.resultState.setValue("Couldn't confirm it's you. Try again.");
            this.codeState.setValue(Boolean.FALSE);
            View view = this.view;
            Intrinsics.checkNotNullParameter(view, "view");
            // 17 is HapticFeedbackConstants.REJECT, available from API 30. Older devices get 0,
            // LONG_PRESS.
            view.performHapticFeedback(Build.VERSION.SDK_INT >= 30 ? 17 : 0);
        }
        return Unit.INSTANCE;
    }
}
