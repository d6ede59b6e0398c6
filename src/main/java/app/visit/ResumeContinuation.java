package app.visit;

import suspending.ContinuationImpl;

/**
 * Keeps verifyTwoFactor's progress across suspension; label records the resume point for re-entry.
 */
public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient this$0;

    public ResumeContinuation(ApiClient apiClient, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws Throwable {
        this.result = $result;
        // Marks the continuation as resumed so the suspend function restores its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.verifyTwoFactor(this);
    }
}
