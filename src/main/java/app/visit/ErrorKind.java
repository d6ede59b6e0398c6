/*
 * Lists four categories a failure can fall into: offline, daily limit, signed out, or anything
 * else.
 */
package app.visit;

public enum ErrorKind {
    Offline,
    DailyLimit,
    SignedOut,
    Other;

    private ErrorKind() {
    }
}
