package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Stand-in for Kotlin's array helpers under the name the ads code calls; hands on to the stdlib. */
public final class ArrayHelpers {
    private ArrayHelpers() {}

    public static <T> List<T> listOf(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
