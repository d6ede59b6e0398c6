/*
 * Submit callback for a two-factor sheet. When submitEnabled is true, it removes whitespace from
 * the entered code, reads the backup-code flag and completes the active SessionLoader job with
 * both as a Pair. As a FunctionReferenceImpl it carries the name submit and its signature as
 * reference data.
 */
package app.visit;

import androidx.compose.runtime.MutableState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlinx.coroutines.CompletableDeferred;

/**
 * Submits the two-factor code and the backup-code choice to the running session job.
 */
public final class TwoFactorSubmitAction extends FunctionReferenceImpl implements Function0 {
    public final MutableState codeState;
    public final boolean submitEnabled;
    public final MutableState useBackupCode;

    public TwoFactorSubmitAction(boolean submitEnabled, MutableState codeState, MutableState useBackupCode) {
        super(0, Intrinsics.Kotlin.class, "submit", "TwoFactorSheet$submit(ZLandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.submitEnabled = submitEnabled;
        this.codeState = codeState;
        this.useBackupCode = useBackupCode;
    }

    @Override
    public final Object invoke() {
        // With submitEnabled false the call does nothing, so the job is never completed from a
        // disabled state.
        if (this.submitEnabled) {
            String entered = (String) this.codeState.getValue();
            // Drop all whitespace from the entered code.
            StringBuilder stringBuilder = new StringBuilder();
            // For example, " 12 34\t56 " becomes "123456".
            for (int i = 0; i < entered.length(); i++) {
                char ch = entered.charAt(i);
                if (!CharsKt.isWhitespace(ch)) {
                    stringBuilder.append(ch);
                }
            }
            String code = stringBuilder.toString();
            Boolean useBackupCode = (Boolean) this.useBackupCode.getValue();
            Intrinsics.checkNotNullParameter(code, "code");
            CompletableDeferred job = SessionLoader.INSTANCE.getActiveJob();
            // With no active job the submission is dropped. A CompletableDeferred completes only
            // once, so a later submit to the same job does not replace the first pair.
            if (job != null) {
                job.complete(new Pair(code, useBackupCode));
            }
        }
        return Unit.INSTANCE;
    }
}
