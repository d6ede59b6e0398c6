/*
 * Resumption frame for ApiClient.getTemplates. On resume, o stores the incoming value in result,
 * sets the top bit of label and calls getTemplates again with this frame.
 */
package app.visit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONException;

public final class LoadDataContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ApiClient repo;
    public final ApiClient owner;

    public LoadDataContinuation(ApiClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getTemplates(this);
    }
}
