/*
 * Three screens; the ordinals follow declaration order, with Welcome first.
 */
package app.visit;

public enum Screen {
    Welcome,
    SignIn,
    Create;

    Screen() {
    }
}
