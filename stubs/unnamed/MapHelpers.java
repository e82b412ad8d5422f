package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Stand-in for Kotlin's map helpers under the name the ads code calls; hands on to the stdlib. */
public final class MapHelpers {
    private MapHelpers() {}

    public static <K, V> Map<K, V> copy(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }
}
