/*
 * Stores the resumed result, sets the sign bit of label, then calls Api.withTimeoutOrNull again
 * with zero time, null and this continuation.
 */
package app.coroutine;

public final class DelayContinuation extends i5.c_2 {
    public q5.u_2 ref;
    public Object result;
    public int label;

    public DelayContinuation(g5.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        label |= Integer.MIN_VALUE;
        return Api.withTimeoutOrNull(0L, null, this);
    }
}
