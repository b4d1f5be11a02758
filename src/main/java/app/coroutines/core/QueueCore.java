/*
 * A bounded ring buffer for LockFreeQueue. Producers and consumers reserve a position with a
 * compare-and-set on one packed long, then write or clear the slot they reserved. Because
 * reserving and writing are separate steps, a reserved slot can still be null for a moment, and
 * both consumers and next() wait that out. Once the frozen bit is set, every add answers 1, every
 * remove answers REMOVE_FROZEN and the indices stop moving. The caller must then move to next(),
 * which copies the remaining elements, in order, into a new core starting at index 0.
 */
package app.coroutines.core;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.internal.Symbol;

/**
 * A ring of {@code capacity} slots (a power of two) for LockFreeQueue. When it cannot take an
 * element it freezes: its indices stop changing and {@link #next()} copies what is left into the
 * core that takes over.
 */
public final class QueueCore
{
    public static final Symbol REMOVE_FROZEN = new Symbol("REMOVE_FROZEN");
    public static final AtomicLongFieldUpdater<QueueCore> stateUpdater = AtomicLongFieldUpdater.newUpdater(QueueCore.class, "_state");
    public static final AtomicReferenceFieldUpdater<QueueCore, QueueCore> nextUpdater = AtomicReferenceFieldUpdater.newUpdater(QueueCore.class, QueueCore.class, "_next");
    /**
     * Thirty-bit mask for each index, so indices wrap at 2^30. Slot numbers take the low bits
     * through capacity - 1, which only works when capacity is a power of two.
     */
    private static final long INDEX = 0x3fffffffL;
    private static final long FROZEN = 1L << 60;
    private static final long CLOSED = 1L << 61;

    public final int capacity;
    public final boolean singleConsumer;
    private final AtomicReferenceArray<Object> slots;
    // head index in bits 0-29, tail index in bits 30-59, then the frozen and closed bits
    private volatile long _state;
    private volatile QueueCore _next;

    public QueueCore(int capacity, boolean singleConsumer)
    {
        this.capacity = capacity;
        this.singleConsumer = singleConsumer;
        this.slots = new AtomicReferenceArray<>(capacity);
    }

    /**
     * Answers 0 when added, 1 when this core is frozen (the element belongs in next()), 2 when
     * closed.
     */
    public int addLast(Object element)
    {
        while (true)
        {
            long state = _state;
            if ((state & CLOSED) != 0)
            {
                return 2;
            }
            if ((state & FROZEN) != 0)
            {
                return 1;
            }
            int head = (int) (state & INDEX);
            // Fullness is measured on the masked difference, so it survives wrapping: head 2^30 -
            // 2 and tail 3 give (3 - head) & INDEX = 5 elements.
            int tail = (int) ((state >> 30) & INDEX);
            int slot = tail & (capacity - 1);
            // Full, or the slot still holds an element that a consumer has taken but not yet
            // cleared: the core freezes so that the element goes to the next one.
            if (((tail - head) & INDEX) == capacity || slots.get(slot) != null)
            {
                // The result of the compare-and-set is ignored. Whether it wins or loses, the loop
                // reads the state again and returns 1 once the frozen bit is seen.
                stateUpdater.compareAndSet(this, state, state | FROZEN);
            }
            else if (stateUpdater.compareAndSet(this, state, (state & ~(INDEX << 30)) | ((tail + 1) & INDEX) << 30))
            {
                slots.set(slot, element);
                return 0;
            }
        }
    }

    /**
     * Gives the first element, null when empty, or REMOVE_FROZEN when frozen.
     */
    public Object removeFirstOrNull()
    {
        while (true)
        {
            long state = _state;
            if ((state & FROZEN) != 0)
            {
                return REMOVE_FROZEN;
            }
            int head = (int) (state & INDEX);
            // Equal indices mean empty, and a closed core still hands out what it holds until
            // then.
            if (head == (int) ((state >> 30) & INDEX))
            {
                return null;
            }
            int slot = head & (capacity - 1);
            Object element = slots.get(slot);
            if (element == null)
            {
                // Its producer has taken the slot but not written it yet: a single consumer comes
                // back later, one of many waits so that null always means empty.
                if (singleConsumer)
                {
                    return null;
                }
                continue;
            }
            // The head moves first and the slot is cleared afterwards. A producer that wraps onto
            // this slot before the clear finds it non-null and freezes the core instead of
            // overwriting it.
            if (stateUpdater.compareAndSet(this, state, (state & ~INDEX) | ((head + 1) & INDEX)))
            {
                slots.set(slot, null);
                return element;
            }
        }
    }

    /**
     * Closes this core unless it is frozen; answers whether it is closed.
     */
    public boolean close()
    {
        // A frozen state is left as it is, so the old value returned tells the caller whether
        // closing took effect. Closing an already closed core answers true again.
        return (stateUpdater.getAndUpdate(this, state -> (state & FROZEN) != 0 ? state : state | CLOSED) & FROZEN) == 0;
    }

    /**
     * Freezes this core and gives the one that follows it, holding the elements left here, twice
     * the size when more than half of this one is in use.
     */
    public QueueCore next()
    {
        // getAndUpdate returns the state from before the freeze. No add or remove can change the
        // indices after that point, so head and size stay valid for the copy.
        long state = stateUpdater.getAndUpdate(this, current -> current | FROZEN);
        int head = (int) (state & INDEX);
        int size = (int) (((state >> 30) - head) & INDEX);
        while (_next == null)
        {
            // With capacity 8, five remaining elements (more than 4) give a core of 16, while four
            // give another core of 8.
            QueueCore copy = new QueueCore(size > capacity / 2 ? capacity * 2 : capacity, singleConsumer);
            for (int index = 0; index < size; index++)
            {
                Object element;
                // A producer that took its slot before the freeze writes it right after.
                while ((element = slots.get((head + index) & (capacity - 1))) == null)
                {
                    Thread.onSpinWait();
                }
                copy.slots.set(index, element);
            }
            // The copy starts with head 0 and tail size and keeps the closed bit. It does not
            // carry the frozen bit, so it accepts operations at once.
            copy._state = ((long) size << 30) | (state & CLOSED);
            // Several threads can each build a copy. Only the first compare-and-set installs its
            // copy, the rest are dropped, and every caller returns that same winner.
            nextUpdater.compareAndSet(this, null, copy);
        }
        return _next;
    }
}
