/*
 * Pairs a DelayContinuation with a timeout in milliseconds. When run, it calls Api.getDelay(f) and
 * then passes B a JobCancellationException that names the timeout and refers to this coroutine. U
 * appends the timeout to the superclass text, as in (timeMillis=500).
 */
package app.coroutine;

public final class TimeoutCoroutine extends f6.q_2 implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long timeMillis, DelayContinuation continuation) {
        super(continuation, requireContext(continuation));
        this.timeMillis = timeMillis;
    }

    // Reads and null-checks the continuation's context before the superclass gets it.
    private static g5.i_2 requireContext(DelayContinuation continuation) {
        g5.i_2 context = continuation.e;
        q5.j_2.b(context);
        return context;
    }

    @Override
    public final String U() {
        return super.U() + "(timeMillis=" + this.timeMillis + ')';
    }

    /**
     * A timeMillis of 500 gives the message "Timed out waiting for 500 ms".
     */
    @Override
    public final void run() {
        Api.getDelay(f);
        StringBuilder message = new StringBuilder();
        message.append("Timed out waiting for ");
        message.append(this.timeMillis);
        message.append(" ms");
        B(new JobCancellationException(message.toString(), this));
    }
}
