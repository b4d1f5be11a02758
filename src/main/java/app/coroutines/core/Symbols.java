/*
 * Holds shared marker symbols and a per-thread slot for the coroutine context. updateThreadContext
 * installs a context on the current thread and returns what was there before; restoreThreadContext
 * puts that value back. The two must be called as a pair around the code being resumed.
 */
package app.coroutines.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Symbol;

/**
 * The marker values of the coroutine internals, and the context that a continuation resumed on
 * the current thread runs in.
 */
public final class Symbols
{
    public static final Symbol NO_DECISION = new Symbol("NO_DECISION");
    public static final Symbol UNDEFINED = new Symbol("UNDEFINED");
    public static final Symbol CLOSED = new Symbol("CLOSED");
    public static final ThreadLocal<CoroutineContext> threadContext = new ThreadLocal<>();

    /**
     * Makes the context the current thread's, unless it has no elements, and returns the one it
     * had before.
     */
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement)
    {
        Object oldValue = threadContext.get();
        // countOrElement must be an Integer, or the cast throws ClassCastException. A count of
        // zero or less leaves the old context in place, but the old value is still returned.
        if ((Integer) countOrElement > 0)
        {
            threadContext.set(context);
        }
        return oldValue;
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldValue)
    {
        // The context argument is ignored, and a null old value clears the slot again.
        threadContext.set((CoroutineContext) oldValue);
    }
}
