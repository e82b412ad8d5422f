package unnamed;

/** Stand-in for the collection copies' outlined state failure: remove without a current element. */
public final class StateChecks {
    private StateChecks() {}

    public static void illegalState() {
        throw new IllegalStateException();
    }
}
