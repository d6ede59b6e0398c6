package app.visit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checked exception that carries only a message. The message is passed to
 * Intrinsics.checkNotNullParameter under the name "message".
 */
public final class AppointmentException extends Exception {
    public AppointmentException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
