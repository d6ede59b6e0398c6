/*
 * Continuation for ApiClient.getSession: o saves the resumed result, sets label's top bit and
 * re-enters getSession with itself.
 */
package app.visit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation2 extends ContinuationImpl {
    public final ApiClient outer;
    public StepContinuation2(ApiClient o, ContinuationImpl p1) { super(p1); this.outer = o; }
    public java.lang.Object result;
    public int label;
    public final Object o(Object r) {
        this.result = r;
        this.label |= Integer.MIN_VALUE;
        return outer.getSession(this);
    }
}
