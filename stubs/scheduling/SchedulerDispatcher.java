// Stands in for kotlinx.coroutines.scheduling.SchedulerCoroutineDispatcher: runs what it is given on
// a pool of worker threads.
package scheduling;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.CoroutineContext;
import dispatch.CoroutineDispatcher;

public class SchedulerDispatcher extends CoroutineDispatcher
{
    public final ExecutorService workers;

    public SchedulerDispatcher(int threads)
    {
        // Fixed size, where kotlinx's scheduler grows from core to maximum threads.
        workers = Executors.newFixedThreadPool(threads, task ->
        {
            Thread thread = new Thread(task, "scheduler-worker");
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block)
    {
        workers.execute(block);
    }
}
