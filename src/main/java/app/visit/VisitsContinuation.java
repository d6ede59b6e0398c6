/*
 * Resumes ApiClient.listVisits: o stores the resumed value in result, sets the top bit of flags,
 * then calls listVisits with a null first argument and this continuation.
 */
package app.visit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link ApiClient#listVisits}. */
public final class VisitsContinuation extends ContinuationImpl { public Object result; public int flags; public final ApiClient owner;
    public VisitsContinuation(ApiClient owner, ContinuationImpl continuation) { super(continuation); this.owner = owner; }

    @Override public final Object o(Object obj) { this.result = obj; this.flags |= Integer.MIN_VALUE; return this.owner.listVisits(null, this); }
}
