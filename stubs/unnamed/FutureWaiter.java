package unnamed;

/** Stand-in for a futures library's waiter node: the waiting thread and the next waiter. */
public class FutureWaiter {
    public volatile Thread thread;
    public volatile FutureWaiter next;
}
