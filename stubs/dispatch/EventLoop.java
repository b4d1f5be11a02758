// Stands in for kotlinx.coroutines.EventLoop: counts the uses of a thread's loop (an unconfined use
// counts 2^32) and keeps the tasks of nested unconfined resumes.
package dispatch;

import kotlin.collections.ArrayDeque;

public class EventLoop
{
    public long useCount;
    public ArrayDeque unconfinedQueue;

    public final void incrementUseCount(boolean unconfined)
    {
        useCount += unconfined ? 1L << 32 : 1;
    }

    public final void decrementUseCount(boolean unconfined)
    {
        // Never shuts the loop down at count 0, as kotlinx does for a shared loop.
        useCount -= unconfined ? 1L << 32 : 1;
    }

    /**
     * Runs the first queued task; answers whether there was one.
     */
    public final boolean processUnconfinedEvent()
    {
        DispatchedTask task = unconfinedQueue == null ? null : (DispatchedTask) unconfinedQueue.removeFirstOrNull();
        if (task == null)
        {
            return false;
        }
        task.run();
        return true;
    }
}
