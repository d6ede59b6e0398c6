/*
 * Suspension frame for ApiClient.markAppointmentCopied. On resumption it stores the delivered
 * result in payload, sets the sign bit of flags, and calls markAppointmentCopied again with itself
 * as the continuation.
 */
package app.visit;

import i5.ContinuationImpl;

public final class AskContinuation extends ContinuationImpl {
    public Object payload;
    public int flags;
    public final ApiClient owner;

    public AskContinuation(ApiClient apiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.payload = obj;
        this.flags |= Integer.MIN_VALUE;
        return owner.markAppointmentCopied(null, this);
    }
}
