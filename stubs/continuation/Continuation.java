// Stands in for kotlin.coroutines.Continuation: resumed with a kotlin.Result passed as a plain Object.
package continuation;

public interface Continuation
{
    CoroutineContext getContext();

    void resumeWith(Object result);
}
