package unnamed;

/** Stand-in for Kotlin and kotlinx library helpers that the app's copies call under this short name. */
public final class jr2 {
    private jr2() {}

    /** Argument check: throws IllegalArgumentException with the message when the condition fails. */
    public static void g(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
