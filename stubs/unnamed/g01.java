package unnamed;

/** Stand-in for Kotlin's one-argument function type under its short name: d invokes it. */
public interface g01 {
    Object d(Object arg);
}
