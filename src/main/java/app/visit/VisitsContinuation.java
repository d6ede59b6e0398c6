package app.visit;

/** Continuation state for {@link ApiClient#listVisits}. */
public final class VisitsContinuation extends i5.c_2 { public Object result; public int flags; public final ApiClient owner;
    public VisitsContinuation(ApiClient owner, i5.c_2 continuation) { super(continuation); this.owner = owner; }

    /**
     * Stores the result, sets the top bit of flags and re-enters listVisits with this object,
     * passing null as the first argument.
     */
    @Override public final Object o(Object obj) { this.result = obj; this.flags |= Integer.MIN_VALUE; return this.owner.listVisits(null, this); }
}
