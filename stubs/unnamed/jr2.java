package unnamed;

/** Stand-in for Kotlin and kotlinx library helpers that the app's copies call under this short name. */
public final class jr2 {
    private jr2() {}
}
