/*
 * Holds the resumed value and a label for Api.fetch. On resumption it stores the value, sets the
 * sign bit of label so the state machine can recognise a reused continuation, and calls fetch
 * again with itself.
 */
package app.visit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONException;

public final class ScreenContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Api owner;

    public ScreenContinuation(Api api2, ContinuationImpl continuation) {
        super(continuation);
        this.owner = api2;
    }

    @Override
    public final Object o(Object result) throws JSONException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
