/*
 * Wraps one JobState in a final field that is set at construction.
 */
package app.coroutine;

public final class StateHolder {
    public final JobState state;

    public StateHolder(JobState jobState) {
        this.state = jobState;
    }
}
