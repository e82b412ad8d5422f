/*
 * Lock-free FutureAtomicHelper that performs its compare-and-set and store operations through five
 * AtomicReferenceFieldUpdater instances supplied by the caller. Each cas method targets one field
 * of a ResolvableFuture and returns whether the swap took place. putNext and putThread use lazySet
 * on FutureWaiter fields, a cheaper write than a volatile set that gives other threads only
 * eventual visibility.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaterAtomicHelper extends FutureAtomicHelper {
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;

    /**
     * Each updater must target the matching field of the right class; the constructor stores them
     * without checking.
     */
    public FieldUpdaterAtomicHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override // unnamed.FutureAtomicHelper
    public final boolean casListeners(ResolvableFuture future, FutureListener expect, FutureListener update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.listenersUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override // unnamed.FutureAtomicHelper
    public final boolean casValue(ResolvableFuture future, Object expect, Object update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.valueUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override // unnamed.FutureAtomicHelper
    public final boolean casWaiters(ResolvableFuture future, FutureWaiter expect, FutureWaiter update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.waitersUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override // unnamed.FutureAtomicHelper
    public final void putNext(FutureWaiter waiter, FutureWaiter next) {
        // The ordered, cheaper write of lazySet is used instead of a volatile set.
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override // unnamed.FutureAtomicHelper
    public final void putThread(FutureWaiter waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }
}
