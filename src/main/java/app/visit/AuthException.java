/*
 * Checked exception that carries no message and no fields.
 */
package app.visit;

public final class AuthException extends Exception {}
