/*
 * Extends CoroutineDispatcher with a lazily created task queue and a use counter that can trigger
 * shutdown. enqueue appends tasks at the end. processNextTask removes and runs at most one task
 * from the front on the calling thread, so a caller loops until it returns false. Subclasses
 * supply shutdown, getNextTime and getThread, and reschedule hands tasks to
 * TaskScheduler.instance.
 */
package app.coroutine;

public abstract class EventLoop extends CoroutineDispatcher {
    public static final int initialCount = 0;
    public long useCount;
    public boolean shutdownRequested;
    public d5.k_2 queue;

    public abstract void shutdown();

    public abstract long getNextTime();

    public abstract Thread getThread();

    public void reschedule(long j, InsetsListener task) {
        TaskScheduler.instance.schedule(j, task);
    }

    public final boolean processNextTask() {
        d5.k_2 queue = this.queue;
        if (queue == null) {
            return false;
        }
        QueuedTask task = (QueuedTask) (queue.isEmpty() ? null : queue.removeFirst());
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }

    /**
     * A true call adds 4294967296 and a false call adds 1; only a false call sets
     * shutdownRequested.
     */
    public final void incrementUseCount(boolean z8) {
        this.useCount += z8 ? 4294967296L : 1L;
        if (!z8) {
            this.shutdownRequested = true;
        }
    }

    /**
     * Subtracts what the matching increment added, then calls shutdown when the total is at most
     * zero and shutdownRequested is set. Example: incrementUseCount(false) gives 1 and sets the
     * flag, then decrementUseCount(false) gives 0 and runs shutdown.
     */
    public final void decrementUseCount(boolean z8) {
        long r2 = this.useCount - (z8 ? 4294967296L : 1L);
        this.useCount = r2;
        if (r2 <= 0 && this.shutdownRequested) {
            shutdown();
        }
    }

    public final void enqueue(QueuedTask block) {
        d5.k_2 queue = this.queue;
        if (queue == null) {
            queue = new d5.k_2();
            this.queue = queue;
        }
        queue.addLast(block);
    }
}
