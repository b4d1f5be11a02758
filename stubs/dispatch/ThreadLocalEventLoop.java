// Stands in for kotlinx.coroutines.ThreadLocalEventLoop: one event loop a thread, made on first use.
package dispatch;

public final class ThreadLocalEventLoop
{
    private static final ThreadLocal<EventLoop> loops = ThreadLocal.withInitial(EventLoop::new);

    public static EventLoop getEventLoop()
    {
        // Plain EventLoop; kotlinx makes a BlockingEventLoop for the thread.
        return loops.get();
    }
}
