/*
 * Holds the resume state for a suspending clearLocalData call on a SunnyApp: the last result and
 * the label bits. Resuming re-enters clearLocalData with false and this same continuation.
 */
package app.visit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.zalravio.sunnychart.SunnyApp;

public final class AppContinuation extends ContinuationImpl {
    public boolean checked;
    public java.lang.Object result;
    public int labelBits;

    public final SunnyApp app;

    public AppContinuation(SunnyApp app, ContinuationImpl completion) {
        super(completion);

        this.app = app;
    }

    @Override
    public final java.lang.Object o(java.lang.Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.labelBits |= Integer.MIN_VALUE;
        // Whatever clearLocalData returns is handed back unchanged.
        return this.app.clearLocalData(false, this);
    }
}
