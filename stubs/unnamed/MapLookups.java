package unnamed;

import java.util.Map;

/** Stand-in for the collection library's map lookup helper. */
public final class MapLookups {
    private MapLookups() {}

    /** The value for key, or null when the map has none. */
    public static Object lookup(Map map, Object key) {
        return map.get(key);
    }
}
