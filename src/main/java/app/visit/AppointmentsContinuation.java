/*
 * Carries the suspended state of client.getAppointments: o() stores the resumed result, sets the
 * sign bit of label, and passes this object back to getAppointments.
 */
package app.visit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppointmentsContinuation extends ContinuationImpl {

    public final ApiClient client;

    public Object result;
    public int label;
    public ApiClient apiClient;

    public AppointmentsContinuation(ApiClient apiClient, ContinuationImpl completion) {
        super(completion);
        this.client = apiClient;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return client.getAppointments(this);
    }
}
