/*
 * Any instance makes CoroutineDispatcher.isDispatchNeeded return false.
 */
package app.coroutine;

public abstract class UnconfinedDispatcher extends CoroutineDispatcher {
    public static final int initialCount = 0;
}
