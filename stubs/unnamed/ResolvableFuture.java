package unnamed;

/** Stand-in for a futures library's future: the fields its atomic helper updates. */
public class ResolvableFuture {
    public volatile FutureListener listeners;
    public volatile Object value;
    public volatile FutureWaiter waiters;
}
