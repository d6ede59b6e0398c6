/*
 * A continuation that resumes ApiClient.getSigningEnabled. o stores the resumed result, sets the
 * sign bit of label to mark the call as a resumption, and calls back into the owner with itself.
 */
package app.visit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient owner;

    public RetryContinuation2(ApiClient apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.getSigningEnabled(this);
    }
}
