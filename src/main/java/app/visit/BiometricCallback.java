/*
 * Turns biometric prompt outcomes into one Boolean call: a successful authentication invokes
 * resultCallback with true and an error invokes it with false. A single failed attempt goes to the
 * inherited onAuthenticationFailed, which is not overridden here, so nothing reports it.
 */
package app.visit;

import androidx.biometric.BiometricPrompt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BiometricCallback extends BiometricPrompt.AuthenticationCallback {
    public final Function1 resultCallback;

    public BiometricCallback(Function1 resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        Intrinsics.checkNotNullParameter(errString, "errString");
        this.resultCallback.invoke(Boolean.FALSE);
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.resultCallback.invoke(Boolean.TRUE);
    }
}
