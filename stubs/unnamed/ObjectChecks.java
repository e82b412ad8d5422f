package unnamed;

/** Stand-in for Kotlin's Intrinsics.areEqual: null-safe equality, as sc1.b. */
public final class ObjectChecks {
    private ObjectChecks() {}

    public static boolean areEqual(Object first, Object second) {
        return sc1.b(first, second);
    }
}
