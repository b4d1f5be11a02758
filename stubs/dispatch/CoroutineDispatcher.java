// Stands in for kotlinx.coroutines.CoroutineDispatcher: runs blocks for coroutines, and is itself a
// context of one element.
package dispatch;

import continuation.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineDispatcher implements CoroutineContext
{
    public abstract void dispatch(CoroutineContext context, Runnable block);

    public boolean isDispatchNeeded()
    {
        return true;
    }

    @Override
    public Object fold(Object initial, Function2<Object, Object, Object> operation)
    {
        return operation.invoke(initial, this);
    }
}
