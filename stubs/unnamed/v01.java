package unnamed;

/** Stand-in for Kotlin's three-argument function type under its short name: b invokes it. */
public interface v01 {
    Object b(Object first, Object second, Object third);
}
