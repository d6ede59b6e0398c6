/*
 * The message is kept only in this public field and is not given to Exception.
 */
package app.visit;

public final class ServerException extends Exception {
    public final String message;
    public ServerException(String message) { this.message = message; }
}
