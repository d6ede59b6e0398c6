/*
 * Suspension frame for SessionLoader.loadWithOverlay that also holds an m_2 field. On resumption
 * the result goes to payload, the sign bit of flags is set, and loadWithOverlay is re-entered with
 * this frame.
 */
package app.visit;

import app.coroutine.m_2;
import i5.ContinuationImpl;

public final class RepositoryCallContinuation extends ContinuationImpl {
    public m_2 model;
    public Object payload;
    public int flags;
    public final SessionLoader repository;

    public RepositoryCallContinuation(SessionLoader sessionLoader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = sessionLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws Throwable {
        this.payload = obj;
        this.flags |= Integer.MIN_VALUE;
        return repository.loadWithOverlay(null, this);
    }
}
