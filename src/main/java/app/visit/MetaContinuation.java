/*
 * Resumes LocalCache.syncPatient after it suspends. invokeSuspend stores the delivered value in
 * result and calls syncPatient again with the owner cache, a null second argument and this same
 * object, so the fields set on it carry across resumptions.
 */
package app.visit;

public final class MetaContinuation extends coroutines.ContinuationImpl {
    public int I$0;
    public long J$0;
    public intrinsics.ObjectRef L$0;
    public intrinsics.ObjectRef L$1;
    public Object L$2;
    public SessionMeta L$3;
    public int label;
    public final LocalCache owner;
    public Object result;

    public MetaContinuation(LocalCache owner, coroutines.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed so syncPatient continues from the stored state.
        this.label |= Integer.MIN_VALUE;
        return LocalCache.syncPatient(this.owner, null, this);
    }
}
