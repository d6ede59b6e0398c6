/*
 * A checked exception with no fields or messages of its own, so callers must declare or catch it.
 */
package app.visit;

public final class ServiceException extends Exception {
}
