package app.visit;

/** Raised when the clinic requires two-step sign-in. */
public final class TwoStepRequiredException extends Exception {
    /**
     * Takes no arguments; the message text is fixed.
     */
    public TwoStepRequiredException() {
        super("Your clinic requires two-step sign-in. Set it up on the Clearfolio website (Security), then sign in here again.");
    }
}
