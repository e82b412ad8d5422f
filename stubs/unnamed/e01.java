package unnamed;

/** Stand-in for Kotlin's no-argument function type under its short name: a invokes it. */
public interface e01 {
    Object a();
}
