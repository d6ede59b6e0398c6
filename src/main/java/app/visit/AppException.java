/*
 * Checked exception carrying only a message string, with no cause attached.
 */
package app.visit;

public final class AppException extends Exception {
    public AppException(String message) {
        super(message);
    }
}
