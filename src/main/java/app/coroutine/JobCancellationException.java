/*
 * A CancellationException that also carries the job behind it; being transient, the job is left
 * out of serialization.
 */
package app.coroutine;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    public final transient ConsentRecorder job;

    public JobCancellationException(String message, ConsentRecorder job) {
        super(message);
        this.job = job;
    }

}
