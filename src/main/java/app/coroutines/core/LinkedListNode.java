/*
 * Doubly linked node whose next and prev links change only through atomic updaters, so several
 * threads can unlink nodes at once. A next link holding Symbols.CLOSED reads as null, which marks
 * the node as the tail. Subclasses decide removal through isRemoved, and unlink splices the live
 * neighbours around this node.
 */
package app.coroutines.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.internal.Intrinsics;

public abstract class LinkedListNode
{
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater prevUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Object.class, "_prev");
    private volatile Object _next;
    private volatile Object _prev;

    public LinkedListNode(LinkedListNode prev)
    {
        this._prev = prev;
    }

    public final LinkedListNode getNext()
    {
        Object next = LinkedListNode.nextUpdater.get(this);
        // CLOSED maps to null, so callers see a closed tail and a missing link the same way.
        return next == Symbols.CLOSED ? null : (LinkedListNode) next;
    }

    public abstract boolean isRemoved();

    public final void clearPrev()
    {
        // lazySet clears the back link without a full fence; unlink treats a null prev as the
        // start of the list.
        LinkedListNode.prevUpdater.lazySet(this, null);
    }

    /**
     * Links the nearest not removed neighbours of this node to each other,
     * retrying while either of them gets removed meanwhile.
     */
    public final void unlink()
    {
        // A node without a next, the tail, is never spliced out.
        if (getNext() == null)
        {
            return;
        }
        while (true)
        {
            // nearest previous node that is not removed
            LinkedListNode prevLoop;
            for (prevLoop = (LinkedListNode) LinkedListNode.prevUpdater.get(this); prevLoop != null && prevLoop.isRemoved(); prevLoop = (LinkedListNode) LinkedListNode.prevUpdater.get(prevLoop))
            {
            }

            // nearest next node that is not removed, or the last one
            LinkedListNode next = getNext();
            Intrinsics.checkNotNull(next);
            // Stops at the tail even when it is removed, because there is no successor to skip to.
            while (next.isRemoved())
            {
                LinkedListNode nextNext = next.getNext();
                if (nextNext == null)
                    break;
                next = nextNext;
            }

            while (true)
            {
                Object prevRaw = LinkedListNode.prevUpdater.get(next);
                // A null prev on next stays null; otherwise it is pointed at the live predecessor.
                // The CAS repeats until it lands on the value just read.
                Object prevCandidate = prevRaw == null ? null : prevLoop;

                if (LinkedListNode.prevUpdater.compareAndSet(next, prevRaw, prevCandidate))
                {
                    break;
                }
            }

            if (prevLoop != null)
            {
                LinkedListNode.nextUpdater.set(prevLoop, next);
            }

            boolean isNextRemoved = next.isRemoved();
            // Retried when a neighbour was removed during the splice, since the new links could
            // then point at a dead node; a removed tail does not force a retry.
            if ((isNextRemoved && next.getNext() != null) || (prevLoop != null && prevLoop.isRemoved()))
            {
                continue;
            }

            return;
        }
    }
}
