package unnamed;

/** Stand-in for Dagger's outlined null check: a NullPointerException with the message. */
public final class x20 {
    private x20() {}

    public static void c(String message) {
        ThrowHelper.nullArgument(message);
    }
}
