package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for the collection library's array map, on a LinkedHashMap. */
public final class ArrayBackedMap extends LinkedHashMap<String, Object> {
    public ArrayBackedMap(int capacity) {
        super(capacity);
    }
}
