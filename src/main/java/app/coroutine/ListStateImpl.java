/*
 * A JobState that wraps the CryptoException list given at construction and always reports itself
 * inactive.
 */
package app.coroutine;

public final class ListStateImpl implements JobState {
    public final CryptoException list;

    public ListStateImpl(CryptoException list) {
        this.list = list;
    }

    @Override
    public final CryptoException getList() {
        return this.list;
    }

    @Override
    public final boolean isActive() {
        return false;
    }
}
