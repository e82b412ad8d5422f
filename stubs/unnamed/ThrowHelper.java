package unnamed;

/** Stand-in for the library copies' outlined throw helpers: each raises its exception with the given message. */
public final class ThrowHelper {
    private ThrowHelper() {}

    /** Reading past the end of a buffer: an IndexOutOfBoundsException, as the buffer readers raise it. */
    public static void endOfStream(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** A required argument is null: a NullPointerException, as the null checks raise it. */
    public static void nullArgument(String message) {
        throw new NullPointerException(message);
    }
}
