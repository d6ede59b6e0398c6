/*
 * Wraps a lower-level exception as its cause under a fixed message saying secure storage is
 * unavailable.
 */
package app.visit;

public final class SecureStorageException extends Exception {
    public SecureStorageException(Exception cause) {
        super("The secure storage isn't available right now", cause);
    }
}
