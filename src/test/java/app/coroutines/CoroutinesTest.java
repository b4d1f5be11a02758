/*
 * Exercises the coroutine support classes in isolation. The test doubles are a dispatcher that
 * stores tasks instead of running them, linked-list nodes whose removed flag the test sets, and
 * continuations that pass their raw result to a callback. Concurrent tests use barriers, latches
 * and timed waits so that a wrong limit or a second decision shows up as a failed assertion rather
 * than a hang. Each test builds its own objects, except for the thread-local context and event
 * loop, which the in-place resume test expects to be left clear.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import org.junit.Test;

import app.coroutines.core.CollectionsHolder;
import app.coroutines.core.Consensus;
import app.coroutines.core.ContextScope;
import app.coroutines.core.DispatchedContinuation;
import app.coroutines.core.LimitingDispatcher;
import app.coroutines.core.LinkedListNode;
import app.coroutines.core.LockFreeQueue;
import app.coroutines.core.MemberReference;
import app.coroutines.core.Symbols;
import kotlin.coroutines.CoroutineContext;
import dispatch.CoroutineDispatcher;
import dispatch.ThreadLocalEventLoop;
import frames.BaseContinuation;
import kotlin.ResultKt;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import result.Results;
import scheduling.SchedulerDispatcher;
import kotlinx.coroutines.internal.Symbol;

public class CoroutinesTest
{
    /** Registered in META-INF/services for CollectionsHolder.items. */
    public static final class Handler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler
    {
        public Handler()
        {
            // Registers the handler under CoroutineExceptionHandler's key, so the context sees it
            // as that element.
            super(CoroutineExceptionHandler.Key);
        }

        @Override
        public void handleException(CoroutineContext context, Throwable exception)
        {
        }
    }

    /** Keeps what it is given to dispatch; needs dispatch or not as told. */
    private static final class KeepingDispatcher extends CoroutineDispatcher
    {
        /**
         * Tasks are only collected here; tests run them by hand to control when a dispatched
         * resume happens.
         */
        final List<Runnable> tasks = new ArrayList<>();
        final boolean dispatchNeeded;

        KeepingDispatcher(boolean dispatchNeeded)
        {
            this.dispatchNeeded = dispatchNeeded;
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block)
        {
            tasks.add(block);
        }

        @Override
        public boolean isDispatchNeeded()
        {
            // Returning false lets a DispatchedContinuation resume in place on the calling thread.
            return dispatchNeeded;
        }
    }

    private static final class Node extends LinkedListNode
    {
        boolean removed;

        Node(Node prev)
        {
            super(prev);
            if (prev != null)
            {
                // The constructor sets the previous node's next pointer itself, so a chain built
                // node by node can be walked forward from its first node.
                nextUpdater.set(prev, this);
            }
        }

        @Override
        public boolean isRemoved()
        {
            // Removal is just this flag, so the test can mark nodes removed while their links stay
            // intact for unlink to repair.
            return removed;
        }
    }

    private static BaseContinuation continuation(CoroutineContext context, Consumer<Object> body)
    {
        // The continuation's context is whatever the caller passes; the tests pass the dispatcher
        // itself, and resumeWith hands the raw result to body unchanged.
        return new BaseContinuation()
        {
            @Override
            public CoroutineContext getContext()
            {
                return context;
            }

            @Override
            public void resumeWith(Object result)
            {
                body.accept(result);
            }
        };
    }

    @Test
    public void limitingDispatcherRunsEveryTaskAtMostTwoAtOnce() throws Exception
    {
        // Four worker threads underneath, but no more than two tasks may run at once.
        LimitingDispatcher limiting = new LimitingDispatcher(new SchedulerDispatcher(4), 2);
        AtomicInteger running = new AtomicInteger();
        AtomicInteger most = new AtomicInteger();
        // Each task waits for a second one, so the two workers always run side by side.
        CyclicBarrier pair = new CyclicBarrier(2);
        CountDownLatch done = new CountDownLatch(40);
        // Forty is even, so every task finds a partner at the barrier and none is left waiting.
        for (int i = 0; i < 40; i++)
        {
            limiting.dispatch(limiting, () ->
            {
                // Records the highest number of tasks seen running together.
                most.accumulateAndGet(running.incrementAndGet(), Math::max);
                try
                {
                    pair.await(5, TimeUnit.SECONDS);
                }
                catch (Exception e)
                {
                    // A task that times out at the barrier returns without counting down, so a
                    // limit that let only one task through would make done.await fail.
                    return;
                }
                running.decrementAndGet();
                done.countDown();
            });
        }
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Reaching exactly 2 shows that pairs did run together and that a third task never joined
        // them.
        assertEquals(2, most.get());
    }

    @Test
    public void lockFreeQueueKeepsOrderPastCapacityAndRefusesAfterClose()
    {
        LockFreeQueue queue = new LockFreeQueue();
        for (int i = 0; i < 20; i++)
        {
            assertTrue(queue.addLast(i));
        }
        assertEquals(0, queue.removeFirst());
        assertEquals(19, queue.size());
        // Closing refuses later adds but keeps what is queued: the nineteen remaining elements
        // still come out in order, followed by null.
        queue.close();
        assertFalse(queue.addLast(20));
        for (int i = 1; i < 20; i++)
        {
            assertEquals(i, queue.removeFirst());
        }
        assertNull(queue.removeFirst());
        assertEquals(0, queue.size());
    }

    @Test
    public void dispatchedContinuationResumesThroughDispatcherWithFailure()
    {
        KeepingDispatcher dispatcher = new KeepingDispatcher(true);
        List<Object> results = new ArrayList<>();
        DispatchedContinuation dispatched = new DispatchedContinuation(dispatcher, continuation(dispatcher, results::add));
        IllegalStateException failure = new IllegalStateException("failed");
        // The failure is wrapped as a result value. Because this dispatcher needs dispatch,
        // nothing runs until the stored task is started.
        dispatched.resumeWith(ResultKt.createFailure(failure));
        assertTrue(results.isEmpty());
        // The task handed to the dispatcher is the DispatchedContinuation itself.
        assertEquals(List.of(dispatched), dispatcher.tasks);
        dispatcher.tasks.get(0).run();
        // Running the task passes the wrapped failure on, and exceptionOrNull returns the same
        // throwable.
        assertSame(failure, Results.exceptionOrNull(results.get(0)));
    }

    @Test
    public void dispatchedContinuationResumesInPlaceAndQueuesNestedResume()
    {
        KeepingDispatcher dispatcher = new KeepingDispatcher(false);
        List<Object> events = new ArrayList<>();
        DispatchedContinuation inner = new DispatchedContinuation(dispatcher, continuation(dispatcher, result -> events.add("inner " + result)));
        DispatchedContinuation outer = new DispatchedContinuation(dispatcher, continuation(dispatcher, result ->
        {
            // While the outer continuation runs in place, the thread's context slot holds the
            // dispatcher given as its context.
            events.add(Symbols.threadContext.get());
            // A resume made while another runs in place on this thread is not run at once; it runs
            // after the outer body returns, so "outer a" comes before "inner b".
            inner.resumeWith("b");
            events.add("outer " + result);
        }));
        outer.resumeWith("a");
        assertEquals(List.of(dispatcher, "outer a", "inner b"), events);
        assertTrue(dispatcher.tasks.isEmpty());
        // After both have run, nothing was dispatched, the context slot is back to null, and the
        // event loop's use count has returned to 0.
        assertNull(Symbols.threadContext.get());
        assertEquals(0, ThreadLocalEventLoop.getEventLoop().useCount);
    }

    @Test
    public void consensusDecidesOnceForRacingCallers() throws Exception
    {
        List<Object> decided = Collections.synchronizedList(new ArrayList<>());
        Consensus consensus = new Consensus()
        {
            @Override
            public Symbol describeDecision(Object proposal)
            {
                // A new Symbol for each proposal, so assertSame below can only pass if every
                // caller got the one winner's object.
                return new Symbol("proposal " + proposal);
            }

            @Override
            public void onDecide(Object proposal, Object value)
            {
                decided.add(value);
            }
        };
        ExecutorService pool = Executors.newFixedThreadPool(4);
        CountDownLatch start = new CountDownLatch(1);
        List<Future<Object>> answers = new ArrayList<>();
        for (int i = 0; i < 8; i++)
        {
            int proposal = i;
            answers.add(pool.submit(() ->
            {
                // The latch releases all eight callers at once, so several threads race into
                // decide.
                start.await();
                return consensus.decide(proposal);
            }));
        }
        start.countDown();
        Object first = answers.get(0).get(5, TimeUnit.SECONDS);
        for (Future<Object> answer : answers)
        {
            assertSame(first, answer.get(5, TimeUnit.SECONDS));
        }
        pool.shutdown();
        // onDecide must run once per caller, each time with the decided value, giving eight copies
        // of the first answer.
        assertEquals(Collections.nCopies(8, first), decided);
    }

    @Test
    public void unlinkLinksPastRemovedNodes()
    {
        Node first = new Node(null);
        Node second = new Node(first);
        Node third = new Node(second);
        Node last = new Node(third);
        second.removed = true;
        third.removed = true;
        // Unlinking from a removed node must skip both removed nodes, joining first to last in
        // both directions.
        third.unlink();
        assertSame(last, first.getNext());
        assertSame(first, LinkedListNode.prevUpdater.get(last));
    }

    @Test
    public void contextScopeCarriesItsContext()
    {
        KeepingDispatcher context = new KeepingDispatcher(true);
        ContextScope scope = new ContextScope(context);
        assertSame(context, scope.getCoroutineContext());
        // toString wraps the context's own string in a fixed CoroutineScope(coroutineContext=...)
        // form.
        assertEquals("CoroutineScope(coroutineContext=" + context + ')', scope.toString());
    }

    @Test
    public void collectionsHolderItemsHoldWhatTheProviderGives()
    {
        // Exactly one provider is found, and it is the Handler class above.
        assertEquals(1, CollectionsHolder.items.size());
        assertTrue(CollectionsHolder.items.iterator().next() instanceof Handler);
    }

    @Test
    public void memberReferenceAnswersForTheMemberItNames()
    {
        // The arguments are the bound receiver, the owning class, the member name, its signature
        // and a flags value of 0.
        MemberReference reference = new MemberReference("text", String.class, "length", "length()I", 0);
        assertEquals("length", reference.getName());
        // The owner comes back as the Kotlin class for String, not as the Java class.
        assertEquals(Reflection.getOrCreateKotlinClass(String.class), reference.getOwner());
        assertEquals("length()I", reference.getSignature());
        assertEquals("text", reference.getBoundReceiver());
    }

    @Test
    public void suspendBlockRunsItsBlockWithItsReceiver() throws Exception
    {
        SuspendBlock block = new SuspendBlock("receiver", null, (receiver, continuation) -> receiver + " ran");
        // runBlocking returns the block's value, which shows that the receiver given to the
        // constructor reaches the lambda's first parameter.
        assertEquals("receiver ran", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block));
    }
}
