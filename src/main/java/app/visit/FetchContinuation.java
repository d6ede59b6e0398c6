/*
 * Holds the saved state of a suspended ApiClient.getAppointment call; on resume it stores the
 * result, sets the label's sign bit and calls getAppointment again with itself.
 */
package app.visit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public int $label;
    public Object $result;
    public final ApiClient owner;

    public FetchContinuation(ApiClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.$result = result;
        this.$label |= Integer.MIN_VALUE;
        return owner.getAppointment(null, this);
    }
}
