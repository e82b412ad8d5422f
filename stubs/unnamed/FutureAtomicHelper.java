package unnamed;

/** Stand-in for a futures library's AtomicHelper: the atomic updates of a ResolvableFuture. */
public abstract class FutureAtomicHelper {
    public abstract boolean casListeners(ResolvableFuture future, FutureListener expect, FutureListener update);

    public abstract boolean casValue(ResolvableFuture future, Object expect, Object update);

    public abstract boolean casWaiters(ResolvableFuture future, FutureWaiter expect, FutureWaiter update);

    public abstract void putNext(FutureWaiter waiter, FutureWaiter next);

    public abstract void putThread(FutureWaiter waiter, Thread thread);
}
