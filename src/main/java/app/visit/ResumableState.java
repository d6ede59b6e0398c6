package app.visit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableState extends ContinuationImpl {
    public String query;
    public i6.a_2 lock;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final PatientSyncManager owner;

    public ResumableState(PatientSyncManager patientSyncManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = patientSyncManager;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Stores the result and sets the top bit of label. It then re-enters claim with this
        // object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.claim(null, this);
    }
}
