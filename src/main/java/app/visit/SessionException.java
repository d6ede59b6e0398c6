/*
 * Checked exception with no message, cause or fields of its own.
 */
package app.visit;

public final class SessionException extends Exception {
}
