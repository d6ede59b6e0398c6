/*
 * Resumption object for Api.startVisit: on resume it stores the result, sets the sign bit of
 * label, and calls startVisit again with itself as the continuation. The arguments passed on that
 * call are null.
 */
package app.visit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONException;

public final class StartVisitContinuation extends ContinuationImpl {
    /**
     * Holds the value the suspended call was resumed with, stored before re-entry.
     */
    public Object result;
    public int label;
    public final Api this$0;

    public StartVisitContinuation(Api api, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = api;
    }

    @Override
    public final Object o(Object obj) throws JSONException {
        this.result = obj;
        // flags the call as resumed
        this.label |= Integer.MIN_VALUE;
        // Returns whatever startVisit returns, so a suspend marker or a final value passes
        // straight through to the caller.
        return this.this$0.startVisit(null, null, this);
    }
}
