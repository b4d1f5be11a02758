// Stands in for kotlin.coroutines.CoroutineContext: folding over its elements with a Kotlin function.
package continuation;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext
{
    Object fold(Object initial, Function2<Object, Object, Object> operation);
}
