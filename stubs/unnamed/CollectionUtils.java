package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Stand-in for Kotlin's collection copies (toSet, toList) under the name the view models call. */
public final class CollectionUtils {
    private CollectionUtils() {}

    public static <T> Set<T> toSet(Collection<T> items) {
        return new LinkedHashSet<>(items);
    }

    public static <T> List<T> toList(Collection<T> items) {
        return new ArrayList<>(items);
    }
}
