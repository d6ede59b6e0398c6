/*
 * Holds the progress of a suspended checkTwoFactorSetup call on its ApiClient. When resumed
 * through o, it stores the incoming result, marks label and calls checkTwoFactorSetup again with
 * this same object.
 */
package app.visit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONException;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient owner;

    public ResultContinuation(ApiClient apiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = apiClient;
    }

    @Override
    public final Object o(Object obj) throws HttpException, TwoStepRequiredException, JSONException {
        this.result = obj;
        // Sets only the sign bit of label; the lower bits keep their value for the call below.
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkTwoFactorSetup(this);
    }
}
