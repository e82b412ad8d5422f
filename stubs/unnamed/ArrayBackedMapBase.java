package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;

/** Stand-in for AndroidX collection's SimpleArrayMap: keys and values in insertion-ordered slots read by index. */
public abstract class ArrayBackedMapBase extends AbstractMap {
    public final ArrayList keys;
    public final ArrayList values;
    public int size;

    public ArrayBackedMapBase(int capacity) {
        keys = new ArrayList(capacity);
        values = new ArrayList(capacity);
    }

    public Object keyAt(int index) {
        return keys.get(index);
    }

    public Object valueAt(int index) {
        return values.get(index);
    }

    public Object setValueAt(int index, Object value) {
        return values.set(index, value);
    }

    public Object removeAt(int index) {
        keys.remove(index);
        size--;
        return values.remove(index);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object put(Object key, Object value) {
        // Keys are found by a linear equals scan and new keys go last, where SimpleArrayMap sorts
        // its slots by key hash.
        int index = keys.indexOf(key);
        if (index >= 0) {
            return setValueAt(index, value);
        }
        keys.add(key);
        values.add(value);
        size++;
        return null;
    }
}
