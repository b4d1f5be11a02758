/*
 * Queue built from a chain of QueueCore segments, starting with one of capacity 8, with _cur
 * pointing at the active segment. Each operation tries the current core first. When the core
 * reports that it is frozen, the operation moves _cur on to core.next() and retries there.
 */
package app.coroutines.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue {
    public static final AtomicReferenceFieldUpdater curUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");
    private volatile Object _cur = new QueueCore(8, false);

    public final boolean addLast(Object node) {
        while (true) {
            QueueCore core = (QueueCore) _cur;
            int addResult = core.addLast(node);
            // 0 means the item was added and 2 means the queue is closed, so false is returned. 1
            // advances to the next core; any other value retries on the same core.
            if (addResult != 0) {
                if (addResult != 1) {
                    if (addResult == 2) {
                        return false;
                    }
                } else {
                    QueueCore nextCore = core.next();
                    // The CAS repeats until it succeeds or another thread has already moved _cur
                    // away from this core.
                    while (!curUpdater.compareAndSet(this, core, nextCore) && _cur == core) {
                    }
                }
            } else {
                return true;
            }
        }
    }

    public final void close() {
        while (true) {
            QueueCore core = (QueueCore) _cur;
            if (core.close()) {
                return;
            }
            QueueCore nextCore = core.next();
            while (!curUpdater.compareAndSet(this, core, nextCore) && _cur == core) {
            }
        }
    }

    public final Object removeFirst() {
        while (true) {
            QueueCore core = (QueueCore) _cur;
            Object first = core.removeFirstOrNull();
            // REMOVE_FROZEN never escapes; a null from the core passes through and means the queue
            // is empty.
            if (first != QueueCore.REMOVE_FROZEN) {
                return first;
            }
            QueueCore nextCore = core.next();
            while (!curUpdater.compareAndSet(this, core, nextCore) && _cur == core) {
            }
        }
    }

    // The state holds the head index in its low 30 bits and the tail index in the next 30 bits
    public final int size() {
        QueueCore core = (QueueCore) _cur;
        long state = QueueCore.stateUpdater.get(core);
        // Example: head 5 and tail 8 give 3. After wraparound, head 1073741822 and tail 1 give 1 -
        // 1073741822, which is 3 once masked to 30 bits.
        return 0x3fffffff & ((int) ((state & 0xfffffffc0000000L) >> 30)) - ((int) (state & 1073741823));
    }
}
