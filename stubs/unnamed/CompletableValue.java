package unnamed;

/** Stand-in for a second futures library copy's future: the fields its atomic helper updates. */
public class CompletableValue {
    public volatile ValueListener listeners;
    public volatile Object value;
    public volatile ValueWaiter waiters;
}
