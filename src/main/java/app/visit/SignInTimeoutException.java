package app.visit;

/** Thrown when a sign-in takes too long. */
public final class SignInTimeoutException extends Exception {
    /**
     * The message is fixed and carries no cause, so every instance reads the same.
     */
    public SignInTimeoutException() { super("That sign-in took too long. Enter your password again."); }
}
