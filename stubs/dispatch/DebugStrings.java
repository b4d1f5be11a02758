// Stands in for kotlinx.coroutines' DebugStrings: a continuation shown by its class and identity.
package dispatch;

public final class DebugStrings
{
    public static String toDebugString(Object continuation)
    {
        return continuation.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(continuation));
    }
}
