package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for Kotlin's array-to-collection helpers (setOf, toCollection) under the name the app calls. */
public final class AdGroups {
    private AdGroups() {}

    public static <T> Set<T> of(T[] items) {
        return new LinkedHashSet<>(Arrays.asList(items));
    }

    public static <T> ArrayList<T> toArrayList(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
