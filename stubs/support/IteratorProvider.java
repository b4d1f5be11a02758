// Stands in for the service loading of kotlinx.coroutines' platform exception handlers: the
// CoroutineExceptionHandler providers that ServiceLoader finds on the class path.
package support;

import java.util.Iterator;
import java.util.ServiceLoader;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class IteratorProvider
{
    public static Iterator<CoroutineExceptionHandler> create()
    {
        return ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader()).iterator();
    }
}
