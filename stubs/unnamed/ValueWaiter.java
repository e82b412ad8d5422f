package unnamed;

/** Stand-in for a second futures library copy's waiter node: the waiting thread and the next waiter. */
public class ValueWaiter {
    public volatile Thread thread;
    public volatile ValueWaiter next;
}
