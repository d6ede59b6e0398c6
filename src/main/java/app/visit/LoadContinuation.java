package app.visit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public int $label;
    public Object $result;
    public int count;
    public int index;
    public final PatientSyncManager owner;
    public String text;
    public i6.a_2 handle;

    public LoadContinuation(PatientSyncManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.$result = result;
        // Setting the sign bit of $label marks this call as a resumption, so discard continues
        // from the label and fields saved in this object.
        this.$label |= Integer.MIN_VALUE;
        return owner.discard(null, this);
    }
}
