package unnamed;

/** Stand-in for Kotlin's require(), outlined by the app's copies: an argument check. */
public final class ArgumentChecks {
    private ArgumentChecks() {}

    /** Argument check: throws IllegalArgumentException with the message when the condition fails. */
    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
