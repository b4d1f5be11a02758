/*
 * Funnels tasks through a shared queue and keeps runningWorkers, the number of tasks handed to the
 * underlying dispatcher, at or below parallelism. dispatch enqueues first. It then claims a worker
 * slot under the lock, only when one is free, and forwards one polled task wrapped in
 * DispatchRunnable. pollTask gives the slot back when the queue runs dry.
 */
package app.coroutines.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;
import dispatch.CoroutineDispatcher;
import dispatch.Delay;
import scheduling.SchedulerDispatcher;
import tasks.DispatchRunnable;

/**
 * Runs queued tasks on the underlying dispatcher with at most {@code parallelism}
 * workers at the same time.
 */
public final class LimitingDispatcher extends CoroutineDispatcher implements Delay
{
    public static final AtomicIntegerFieldUpdater runningWorkersUpdater = AtomicIntegerFieldUpdater.newUpdater(LimitingDispatcher.class, "runningWorkers");
    public final CoroutineDispatcher dispatcher;
    public final LockFreeQueue queue;
    public final Object lock;
    public final int parallelism;
    private volatile int runningWorkers;

    public LimitingDispatcher(SchedulerDispatcher dispatcher, int parallelism)
    {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        this.queue = new LockFreeQueue();
        this.lock = new Object();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable runnable)
    {
        queue.addLast(runnable);
        // Unlocked fast path: when every slot is taken, the task simply stays queued.
        int currentRunning = runningWorkersUpdater.get(this);
        if (currentRunning >= parallelism)
        {
            return;
        }

        synchronized (lock)
        {
            // Rechecked under the lock because another dispatch may have claimed the last slot
            // after the unlocked read.
            int currentRunningSync = runningWorkersUpdater.get(this);
            if (currentRunningSync >= parallelism)
            {
                return;
            }

            runningWorkersUpdater.incrementAndGet(this);
        }

        // The polled task may be an earlier one rather than the runnable just added. If the queue
        // is already empty, pollTask has released the slot and returns null.
        Runnable task = pollTask();
        if (task != null)
        {
            Runnable dispatchableTask = new DispatchRunnable(this, 16, task);
            dispatcher.dispatch(this, dispatchableTask);
        }
    }

    public final Runnable pollTask()
    {
        while (true)
        {
            Runnable task = (Runnable) queue.removeFirst();
            if (task != null)
            {
                return task;
            }

            synchronized (lock)
            {
                // Releasing the slot and rechecking the size under the lock covers a dispatch that
                // enqueued after the failed removal but saw no free slot. In that case the slot is
                // reclaimed and the loop polls again.
                runningWorkersUpdater.decrementAndGet(this);
                if (queue.size() == 0)
                {
                    return null;
                }
                runningWorkersUpdater.incrementAndGet(this);
            }
        }
    }
}
