/*
 * Continuation for ApiClient.signIn that records the resumed value and calls signIn again with
 * itself.
 */
package app.visit;

import continuation.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object resumeValue;
    public int label;
    public final ApiClient owner;

    public SuspendContinuation(final ApiClient owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) throws Throwable {
        this.resumeValue = result;
        // ORs in the sign bit and keeps the low bits, so label 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return owner.signIn(null, null, this);
    }
}
