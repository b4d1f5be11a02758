// Stands in for kotlinx.coroutines.CoroutineDispatcher: runs blocks for coroutines, and is itself a
// context of one element.
package dispatch;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineDispatcher extends AbstractCoroutineContextElement
{
    public static final CoroutineContext.Key<CoroutineDispatcher> Key = new CoroutineContext.Key<CoroutineDispatcher>()
    {
    };

    public CoroutineDispatcher()
    {
        // Keyed by its own Key, not ContinuationInterceptor.Key as in kotlinx.
        super(Key);
    }

    public abstract void dispatch(CoroutineContext context, Runnable block);

    public boolean isDispatchNeeded()
    {
        return true;
    }
}
