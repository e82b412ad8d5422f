package unnamed;

/** Stand-in for Kotlin's error(): fails with an IllegalStateException carrying the message. */
public final class Failures {
    private Failures() {}

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
