package app.visit;

public final class StepContinuation2 extends i5.c_2 {
    public final ApiClient outer;
    public StepContinuation2(ApiClient o, i5.c_2 p1) { super(p1); this.outer = o; }
    public java.lang.Object result;
    public int label;
    /**
     * Keeps r in result, sets the top bit of label, and calls getSession again with this object.
     */
    public final Object o(Object r) {
        this.result = r;
        this.label |= Integer.MIN_VALUE;
        return outer.getSession(this);
    }
}
