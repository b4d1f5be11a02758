// Stands in for kotlinx.coroutines.DispatchedTask: running it resumes the continuation behind its
// delegate with the state that it takes, in that continuation's context.
package dispatch;

import java.util.concurrent.CancellationException;

import app.coroutines.core.DispatchedContinuation;
import app.coroutines.core.Symbols;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public abstract class DispatchedTask implements Runnable
{
    public int resumeMode;

    public DispatchedTask(int resumeMode)
    {
        this.resumeMode = resumeMode;
    }

    public abstract Object takeState();

    public abstract Continuation getDelegate();

    public void cancelCompletedResult(Object takenState, CancellationException cause)
    {
    }

    @Override
    public final void run()
    {
        // resumeMode is unused: unlike kotlinx, no cancelled Job is checked, and a throw from
        // resumeWith is not routed to handleFatalException.
        DispatchedContinuation delegate = (DispatchedContinuation) getDelegate();
        Object state = takeState();
        Object result = state instanceof CompletedExceptionally ? ResultKt.createFailure(((CompletedExceptionally) state).cause) : state;
        CoroutineContext context = delegate.continuation.getContext();
        Object oldValue = Symbols.updateThreadContext(context, delegate.countOrElement);
        try
        {
            delegate.continuation.resumeWith(result);
        }
        finally
        {
            Symbols.restoreThreadContext(context, oldValue);
        }
    }

    /**
     * Reports a throwable of the coroutine machinery as kotlinx does an uncaught one.
     */
    public final void handleFatalException(Throwable exception, Throwable finallyException)
    {
        // kotlinx wraps the exception in CoroutinesInternalError under the delegate's context.
        if (finallyException != null)
        {
            exception.addSuppressed(finallyException);
        }
        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, exception);
    }
}
