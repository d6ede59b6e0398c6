package app.visit;

import i5.ContinuationImpl;
import i6.a_2;

/**
 * Holds the suspended state of LocalCache.retry between resumptions.
 */
public final class PagedLoadContinuation extends ContinuationImpl {
    public String savedKey;
    public a_2 savedSource;
    public int savedIndex;
    public int savedCount;
    public Object savedResult;
    public int savedFlags;
    public final LocalCache owner;

    public PagedLoadContinuation(LocalCache localCache, ContinuationImpl completion) {
        super(completion);
        this.owner = localCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        // Sets the sign bit and keeps the other bits, then re-enters retry with this object
        // as its continuation.
        this.savedFlags |= Integer.MIN_VALUE;
        return owner.retry(null, this);
    }
}
