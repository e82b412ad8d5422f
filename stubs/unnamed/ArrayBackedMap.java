package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/** Stand-in for AndroidX collection's ArrayMap: the map view, whose entries are walked by ArrayMapEntryIterator. */
public class ArrayBackedMap extends ArrayBackedMapBase {
    public ArrayBackedMap(int capacity) {
        super(capacity);
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new ArrayMapEntryIterator(ArrayBackedMap.this);
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
