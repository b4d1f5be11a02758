// Stands in for kotlin.coroutines.jvm.internal.CoroutineStackFrame.
package frames;

public interface CoroutineStackFrame
{
    /**
     * Kotlin's interface also declares getStackTraceElement.
     */
    CoroutineStackFrame getCallerFrame();
}
