/*
 * Holds the suspended state of getPatients: the last resumed result, the label and a saved client.
 * Resuming stores the result, sets the high bit of the label and calls getPatients again with this
 * frame.
 */
package app.visit;

import suspend.ContinuationFrame;

/** Continuation state for {@link ApiClient#getPatients}. */
public final class RetryContinuation extends ContinuationFrame {
    public ApiClient savedClient;
    public Object result;
    public int label;
    public final ApiClient owner;

    public RetryContinuation(ApiClient owner, ContinuationFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.getPatients(this);
    }
}
