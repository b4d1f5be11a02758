// Stands in for kotlinx.coroutines.CoroutineScope.
package dispatch;

import continuation.CoroutineContext;

public interface CoroutineScope
{
    CoroutineContext getCoroutineContext();
}
