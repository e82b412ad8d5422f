package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's list helpers under the name the ads code calls; hands on to the stdlib. */
public final class ListHelpers {
    private ListHelpers() {}

    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }
}
