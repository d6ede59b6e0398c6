/*
 * Holds resume state for the suspending ApiClient.createAppointment call.
 */
package app.visit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONException;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient client;

    public SuspendCallContinuation(ApiClient apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = apiClient;
    }

    @Override
    public final Object o(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.createAppointment(null, null, null, this);
    }
}
