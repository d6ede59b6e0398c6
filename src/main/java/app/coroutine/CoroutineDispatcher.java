/*
 * Abstract dispatcher base that answers element lookups (s) and removals (c) for its own key. A
 * key matches when it is g5.d_2.d itself, or when it is a ContextKey whose identity or topLevelKey
 * equals this dispatcher's key d. In the ContextKey case the key's safeCast then decides.
 * Subclasses supply schedule.
 */
package app.coroutine;

public abstract class CoroutineDispatcher extends g5.a_2 implements g5.e_2 {
    // Key that finds dispatchers through the interceptor key.
    public static final ContextKey key;

    public CoroutineDispatcher() {
        super(g5.d_2.d);
    }

    /**
     * False only for UnconfinedDispatcher subclasses; every other dispatcher returns true for any
     * context.
     */
    public boolean isDispatchNeeded(g5.i_2 context) {
        return !(this instanceof UnconfinedDispatcher);
    }

    public void dispatch(g5.i_2 context, Runnable block) {
        f6.a_2.i(this, context, block);
    }

    public CoroutineDispatcher limitedParallelism(int parallelism) {
        f6.a_2.a(parallelism);
        return new f6.h_2(this, parallelism);
    }

    /**
     * A matching ContextKey returns whatever its safeCast gives for this, and a null result gives
     * null. A plain key finds this only when it is g5.d_2.d.
     */
    @Override
    public final g5.g_2 s(g5.h_2 key) {
        q5.j_2.e(key, "key");
        if (key instanceof ContextKey) {
            ContextKey contextKey = (ContextKey) key;
            g5.h_2 ownKey = d;
            if (ownKey != contextKey && contextKey.topLevelKey != ownKey) {
                return null;
            }
            g5.g_2 element = (g5.g_2) contextKey.safeCast.f(this);
            if (element != null) {
                return element;
            }
        } else if (g5.d_2.d == key) {
            return this;
        }

        return null;
    }

    /**
     * Mirrors s: returns g5.j_2.d exactly where s would return a non-null element, and this
     * otherwise.
     */
    @Override
    public final g5.i_2 c(g5.h_2 key) {
        g5.i_2 result = this;
        q5.j_2.e(key, "key");
        if (key instanceof ContextKey) {
            ContextKey contextKey = (ContextKey) key;
            g5.h_2 ownKey = d;
            if (ownKey != contextKey && contextKey.topLevelKey != ownKey) {
                return this;
            }
            if ((g5.g_2) contextKey.safeCast.f(this) == null) {
                return result;
            }
        } else if (g5.d_2.d != key) {
            return result;
        }

        result = g5.j_2.d;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        text.append(this.getClass().getSimpleName());
        text.append('@');
        text.append(Api.hexAddress(this));
        return text.toString();
    }

    public abstract void schedule(g5.i_2 context, Runnable block);

    static {
        ResultMapper selector = new ResultMapper(0);
        g5.d_2 interceptorKey = g5.d_2.d;
        key = new ContextKey(interceptorKey, selector);
    }
}
