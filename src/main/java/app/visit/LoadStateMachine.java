package app.visit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// State machine for: UploadCoordinator.choose
public final class LoadStateMachine extends ContinuationImpl {
    public a6.m_2 store;
    public Object result;
    public int label;
    public final UploadCoordinator outer;

    public LoadStateMachine(UploadCoordinator outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object o(Object obj) throws Throwable {
        // Stores the resumed value, sets the sign bit of label, and re-enters choose with this
        // object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return outer.choose(null, this);
    }
}
