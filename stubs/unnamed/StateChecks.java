package unnamed;

/**
 * Stand-in for the library copies' outlined state checks: the collection copies' failure to remove
 * without a current element, and the media library's state check.
 */
public final class StateChecks {
    private StateChecks() {}

    public static void illegalState() {
        throw new IllegalStateException();
    }

    /** Throws IllegalStateException when the expression is false. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
