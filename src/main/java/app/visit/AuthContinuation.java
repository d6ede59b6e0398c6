/*
 * Continuation for ApiClient.deleteAccount: o stores the resumed result, sets label's top bit and
 * calls deleteAccount again with null and itself.
 */
package app.visit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONException;

public final class AuthContinuation extends ContinuationImpl {
    public final ApiClient outer;
    public AuthContinuation(ApiClient outer, ContinuationImpl p1) { super(p1); this.outer = outer; }
    public Object result;
    public int label;
    public final Object o(Object r) throws JSONException {
        this.result = r;
        this.label |= Integer.MIN_VALUE;
        return outer.deleteAccount(null, this);
    }
}
