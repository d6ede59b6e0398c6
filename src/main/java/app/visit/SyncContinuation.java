package app.visit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public final PatientSyncManager outer;
    public SyncContinuation(PatientSyncManager o, ContinuationImpl p1) { super(p1); this.outer = o; }
    public java.lang.Object result;
    public int label;
    public java.lang.String text;
    public int step;
    public int retries;
    public i6.a_2 request;
    public ItemPage session;
    /**
     * Keeps r in result, sets the top bit of label, and calls clearExcept again with a null first
     * argument and this object.
     */
    public final Object o(Object r) {
        this.result = r;
        this.label |= Integer.MIN_VALUE;
        return outer.clearExcept(null, this);
    }
}
