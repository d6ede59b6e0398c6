/*
 * Suspension frame for ApiClient.getUserProfile that also carries a JSONObject field. On
 * resumption the result goes to payload, the sign bit of flags is set, and getUserProfile is
 * called again with this frame.
 */
package app.visit;

import i5.ContinuationImpl;
import org.json.JSONObject;

public final class JsonObjectContinuation extends ContinuationImpl {
    public Object payload;
    public int flags;
    public final ApiClient owner;
    public JSONObject json;

    public JsonObjectContinuation(ApiClient apiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.payload = obj;
        this.flags |= Integer.MIN_VALUE;
        return owner.getUserProfile(this);
    }
}
