package unnamed;

/** Stand-in for a second futures library copy's AtomicHelper: the atomic updates of a CompletableValue. */
public abstract class AtomicHelper {
    public abstract boolean casListeners(CompletableValue future, ValueListener expect, ValueListener update);

    public abstract boolean casValue(CompletableValue future, Object expect, Object update);

    public abstract boolean casWaiters(CompletableValue future, ValueWaiter expect, ValueWaiter update);

    public abstract void putNext(ValueWaiter waiter, ValueWaiter next);

    public abstract void putThread(ValueWaiter waiter, Thread thread);
}
