/*
 * Resumes ApiClient.listRecordings: o stores the resumed value in result, sets the top bit of
 * flags, then calls listRecordings with a null first argument and this continuation.
 */
package app.visit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link ApiClient#listRecordings}. */
public final class RecordingsContinuation extends ContinuationImpl { public Object result; public int flags; public final ApiClient owner;
    public RecordingsContinuation(ApiClient owner, ContinuationImpl continuation) { super(continuation); this.owner = owner; }

    @Override public final Object o(Object obj) { this.result = obj; this.flags |= Integer.MIN_VALUE; return this.owner.listRecordings(null, this); }
}
