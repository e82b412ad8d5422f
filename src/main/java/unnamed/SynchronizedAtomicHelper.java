/*
 * Lock-based AtomicHelper that performs each compare-and-set while holding the future's own
 * monitor, comparing fields by identity. Its atomicity holds only against other code that
 * synchronizes on the same future. putNext and putThread are plain field writes taken without any
 * lock.
 */
package unnamed;

public final class SynchronizedAtomicHelper extends AtomicHelper {
    @Override // unnamed.AtomicHelper
    public final boolean casListeners(CompletableValue future, ValueListener expect, ValueListener update) {
        synchronized (future) {
            // The comparison uses != identity, not equals, so an equal but distinct object fails
            // the swap.
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = update;
        }
        return true;
    }

    @Override // unnamed.AtomicHelper
    public final boolean casValue(CompletableValue future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
        }
        return true;
    }

    @Override // unnamed.AtomicHelper
    public final boolean casWaiters(CompletableValue future, ValueWaiter expect, ValueWaiter update) {
        synchronized (future) {
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = update;
        }
        return true;
    }

    @Override // unnamed.AtomicHelper
    public final void putNext(ValueWaiter waiter, ValueWaiter next) {
        waiter.next = next;
    }

    @Override // unnamed.AtomicHelper
    public final void putThread(ValueWaiter waiter, Thread thread) {
        waiter.thread = thread;
    }
}
