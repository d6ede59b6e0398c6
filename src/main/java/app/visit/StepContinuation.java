package app.visit;

import suspending.ContinuationImpl;

/**
 * Keeps ensureActiveOrganization's state across suspension; L$0 holds the client between steps.
 */
public final class StepContinuation extends ContinuationImpl {
    public ApiClient L$0;
    public Object result;
    public int label;
    public final ApiClient this$0;

    public StepContinuation(ApiClient apiClient, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws Throwable {
        this.result = $result;
        // Marks the continuation as resumed so the suspend function restores its saved state.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the same suspend function, which resumes from the saved label.
        return this.this$0.ensureActiveOrganization(this);
    }
}
