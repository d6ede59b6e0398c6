/*
 * Suspension frame for ApiClient.createOrganization. On resumption it saves the result in payload,
 * sets the sign bit of flags, and re-enters createOrganization with itself, which may throw
 * JSONException.
 */
package app.visit;

import i5.ContinuationImpl;
import org.json.JSONException;

public final class JsonFetchContinuation extends ContinuationImpl {
    public Object payload;
    public int flags;
    public final ApiClient owner;

    public JsonFetchContinuation(ApiClient apiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.payload = obj;
        this.flags |= Integer.MIN_VALUE;
        return owner.createOrganization(null, this);
    }
}
