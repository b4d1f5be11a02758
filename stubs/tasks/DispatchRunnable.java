// Stands in for the worker of kotlinx.coroutines' LimitedDispatcher: runs its task, then the next
// that pollTask gives, until there is none; after a batch of tasks it hands its thread back to the
// dispatcher, keeping its slot.
package tasks;

import app.coroutines.core.LimitingDispatcher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class DispatchRunnable implements Runnable
{
    public final LimitingDispatcher dispatcher;
    public final int batch;
    public Runnable task;

    public DispatchRunnable(LimitingDispatcher dispatcher, int batch, Runnable task)
    {
        this.dispatcher = dispatcher;
        this.batch = batch;
        this.task = task;
    }

    @Override
    public void run()
    {
        for (int ran = 0; task != null; ran++)
        {
            // Hands the thread back after batch tasks without asking isDispatchNeeded, unlike
            // kotlinx.coroutines, which keeps running when no dispatch is needed.
            if (ran == batch)
            {
                dispatcher.dispatcher.dispatch(dispatcher, this);
                return;
            }
            try
            {
                task.run();
            }
            catch (Throwable exception)
            {
                CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, exception);
            }
            task = dispatcher.pollTask();
        }
    }
}
