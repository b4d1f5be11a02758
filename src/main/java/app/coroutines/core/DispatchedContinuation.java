/*
 * Wraps a continuation so that resuming it goes through a CoroutineDispatcher. resumeWith takes
 * one of three paths: it hands this object to the dispatcher, queues it on the thread's event
 * loop, or resumes the wrapped continuation in place with the thread context switched. On the
 * first two paths the result is parked in state, and takeState hands it out once when the task
 * runs. The thread-context value is computed once in the constructor and reused on every in-place
 * resume.
 */
package app.coroutines.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.collections.ArrayDeque;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
import dispatch.CompletedWithCancellation;
import dispatch.CoroutineDispatcher;
import kotlinx.coroutines.DebugStringsKt;
import dispatch.DispatchedTask;
import dispatch.EventLoop;
import dispatch.ThreadLocalEventLoop;
import frames.BaseContinuation;
import frames.CoroutineStackFrame;
import result.Results;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchedContinuation extends DispatchedTask implements CoroutineStackFrame, Continuation
{
    public static final AtomicReferenceFieldUpdater reusableContinuationUpdater = AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "_reusableCancellableContinuation");
    private volatile Object _reusableCancellableContinuation;

    public final CoroutineDispatcher dispatcher;
    public final Continuation continuation;
    /**
     * Result waiting to be taken by takeState; holds Symbols.UNDEFINED when nothing is parked.
     */
    public Object state;
    /**
     * Folded once from the wrapped context's elements, starting from 0, and passed to
     * updateThreadContext on each in-place resume so the fold is not repeated per resume.
     */
    public final Object countOrElement;

    public DispatchedContinuation(CoroutineDispatcher dispatcher, BaseContinuation continuation)
    {
        // Passes -1 as the initial resume mode; resumeWith sets resumeMode to 0 before each
        // dispatch or queueing.
        super(-1);
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        this.state = Symbols.UNDEFINED;
        Object count = continuation.getContext().fold(0, ThreadContextFold.countAll);
        Intrinsics.checkNotNull(count);
        this.countOrElement = count;
    }

    @Override
    public CoroutineStackFrame getCallerFrame()
    {
        Continuation continuation = this.continuation;
        // Null when the wrapped continuation is not itself a stack frame, which ends the frame
        // chain at this wrapper.
        return continuation instanceof CoroutineStackFrame ? (CoroutineStackFrame) continuation : null;
    }

    @Override
    public void cancelCompletedResult(Object takenState, CancellationException cause)
    {
        // Only a state carrying an onCancellation callback reacts to cancellation; any other taken
        // state is dropped without effect.
        if (takenState instanceof CompletedWithCancellation)
        {
            ((CompletedWithCancellation) takenState).onCancellation.invoke(cause);
        }
    }

    @Override
    public CoroutineContext getContext()
    {
        return continuation.getContext();
    }

    @Override
    public Continuation getDelegate()
    {
        // The task's delegate is this wrapper rather than the wrapped continuation, so the task
        // works through this object's takeState and resumeWith.
        return this;
    }

    @Override
    public Object takeState()
    {
        Object currentState = state;
        // Resetting to UNDEFINED means each parked result is taken once; a second call returns
        // UNDEFINED.
        state = Symbols.UNDEFINED;
        return currentState;
    }

    @Override
    public void resumeWith(Object result)
    {
        Continuation delegate = continuation;
        CoroutineContext context = delegate.getContext();
        Throwable exception = Results.exceptionOrNull(result);
        // A failed result becomes CompletedExceptionally for the parked paths; the in-place path
        // below passes the raw result instead.
        Object wrappedResult = exception == null ? result : new CompletedExceptionally(exception, false);

        if (dispatcher.isDispatchNeeded())
        {
            // The state must be stored before dispatch, because the dispatcher may run this task
            // on another thread at once.
            state = wrappedResult;
            resumeMode = 0;
            dispatcher.dispatch(context, this);
        }
        else
        {
            EventLoop eventLoop = ThreadLocalEventLoop.getEventLoop();
            long activeCount = eventLoop.useCount;
            // the loop is already running on this thread: queue instead of resuming in place
            if (activeCount >= 4294967296L)
            {
                state = wrappedResult;
                resumeMode = 0;

                // The queue is created on first use and kept on the event loop; this task is
                // appended and runs later, when the loop drains it.
                ArrayDeque deferredQueue = eventLoop.unconfinedQueue;
                if (deferredQueue == null)
                {
                    deferredQueue = new ArrayDeque();
                    eventLoop.unconfinedQueue = deferredQueue;
                }
                deferredQueue.addLast(this);
                return;
            }

            // Raises the loop's use count for the in-place resume and the drain; each exit path
            // below lowers it exactly once.
            eventLoop.incrementUseCount(true);
            try
            {
                Continuation continuationRef = continuation;
                CoroutineContext contextRef = continuationRef.getContext();
                Object oldValue = Symbols.updateThreadContext(contextRef, countOrElement);

                try
                {
                    continuationRef.resumeWith(result);
                }
                finally
                {
                    // Restoring in finally puts the thread's previous context back even when the
                    // resumed code throws.
                    Symbols.restoreThreadContext(contextRef, oldValue);
                }

                // Drains tasks queued by nested resumes until processUnconfinedEvent reports that
                // nothing is left.
                while (eventLoop.processUnconfinedEvent())
                {
                }
            }
            catch (Throwable cause)
            {
                try
                {
                    // A throw from the resume or the drain goes to handleFatalException. If that
                    // throws too, the use count is lowered before rethrowing; otherwise the
                    // decrement after the try lowers it.
                    handleFatalException(cause, null);
                }
                catch (Throwable throwable)
                {
                    eventLoop.decrementUseCount(true);
                    throw throwable;
                }
            }
            eventLoop.decrementUseCount(true);
        }
    }

    @Override
    public String toString()
    {
        String continuationDescription = DebugStringsKt.toDebugString(continuation);
        return "DispatchedContinuation[" + dispatcher + ", " + continuationDescription + ']';
    }
}
