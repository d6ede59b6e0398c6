/*
 * Resumption frame for ApiClient.getAppointmentStatus. On resume, o stores the incoming value,
 * sets the top bit of label and calls that method again with this frame and a null first argument.
 */
package app.visit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AsyncCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient owner;

    public AsyncCallContinuation(ApiClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getAppointmentStatus(null, this);
    }
}
