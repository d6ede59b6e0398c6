package app.visit;

/**
 * Turns biometric outcomes into one Boolean. Any error reports false and success reports true. The
 * error text and result are only null-checked.
 */
public final class BiometricCallback extends biometric.Dimension {
    public final functions.Action resultCallback;

    public BiometricCallback(functions.Action resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onAuthenticationError(CharSequence errString) {
        intrinsics.Intrinsics.checkNotNullParameter(errString, "errString");
        this.resultCallback.invoke(Boolean.FALSE);
    }

    @Override
    public final void onAuthenticationSucceeded(auth.AuthResult result) {
        intrinsics.Intrinsics.checkNotNullParameter(result, "result");
        this.resultCallback.invoke(Boolean.TRUE);
    }
}
