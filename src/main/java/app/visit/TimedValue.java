/*
 * A mutable pair of a long timestamp and an int index, both starting at zero.
 */
package app.visit;

public final class TimedValue {
    public long timestamp;
    public int index;
}
