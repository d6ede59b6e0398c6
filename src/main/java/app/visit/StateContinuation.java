/*
 * Holds the resume state for a suspending load on a StateStore. Resuming records the result and
 * re-enters owner.load with this same continuation, returning load's value unchanged.
 */
package app.visit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public int labelBits;

    public final StateStore owner;

    public StateContinuation(StateStore owner, ContinuationImpl completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public final java.lang.Object o(java.lang.Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
