package app.visit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MicCheckContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public i6.a_2 micHandle;
    public String micId;
    public int attempts;
    public int flags;
    public final PatientSyncManager repo;

    public MicCheckContinuation(PatientSyncManager repo, ContinuationImpl completion) {
        super(completion);
        this.repo = repo;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Unlike label, the top bit here goes into flags, so cleanUp must read flags to
        // detect resumption with this frame.
        this.flags |= Integer.MIN_VALUE;
        return this.repo.cleanUp(null, this);
    }
}
