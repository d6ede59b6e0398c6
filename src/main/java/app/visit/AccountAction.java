/*
 * Names two account actions, signing out and deleting, as enum constants with no data of their
 * own.
 */
package app.visit;

public enum AccountAction {
    SignOut,
    Delete
}
