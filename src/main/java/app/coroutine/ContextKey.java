/*
 * Holds a safeCast function together with a top-level key. A nested ContextKey base is replaced by
 * its own topLevelKey, so topLevelKey is never itself a ContextKey.
 */
package app.coroutine;

public final class ContextKey implements g5.h_2 {
    public final p5.c_2 safeCast;
    public final g5.h_2 topLevelKey;

    public ContextKey(g5.h_2 baseKey, p5.c_2 safeCast) {
        super();
        q5.j_2.e(baseKey, "baseKey");
        this.safeCast = safeCast;
        g5.h_2 topKey = baseKey;
        if (baseKey instanceof ContextKey) {
            topKey = ((ContextKey) baseKey).topLevelKey;
        }

        this.topLevelKey = topKey;
    }
}
