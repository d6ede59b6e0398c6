/*
 * Describes a state that reports whether it is active and exposes a CryptoException list.
 */
package app.coroutine;

public interface JobState {
    boolean isActive();

    CryptoException getList();
}
