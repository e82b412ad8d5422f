/*
 * Walks an ArrayBackedMap by index and acts as both the iterator and the Map.Entry it hands out.
 * next() moves position and returns this same object, so an entry holds only until the following
 * next() or remove(). The valid flag, set by next() and cleared by remove(), gates every entry
 * accessor; without it they call Failures.fail. remove() deletes through the map, then steps
 * position and lastIndex back to match the shorter map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ArrayMapEntryIterator implements Iterator, Map.Entry {
    public boolean valid;
    public final ArrayBackedMap map;

    /**
     * Index of the last entry to visit. An empty map gives -1, so hasNext() (-1 < -1) is false
     * from the start.
     */
    public int lastIndex;

    /**
     * Starts at -1 so the first next() lands on index 0.
     */
    public int position;

    public ArrayMapEntryIterator(ArrayBackedMap map) {
        this.map = map;
        this.lastIndex = map.size - 1;
        this.position = -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this.valid) {
            if (other instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) other;
                ArrayBackedMapBase base = this.map;
                // Compares against the key and value at the current index; Intrinsics.areEqual
                // lets either side be null.
                if (Intrinsics.areEqual(entry.getKey(), base.keyAt(this.position)) && Intrinsics.areEqual(entry.getValue(), base.valueAt(this.position))) {
                    return true;
                }
            }
            return false;
        }
        Failures.fail("This container does not support retaining Map.Entry objects");
        return false;
    }

    @Override
    public final Object getKey() {
        if (valid) {
            return this.map.keyAt(this.position);
        }
        Failures.fail("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final Object getValue() {
        if (valid) {
            return this.map.valueAt(this.position);
        }
        Failures.fail("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.lastIndex;
    }

    @Override
    public final int hashCode() {
        if (this.valid) {
            ArrayBackedMapBase base = this.map;
            Object key = base.keyAt(this.position);
            Object value = base.valueAt(this.position);
            int valueHash = 0;
            // A null key or value counts as 0, which follows the Map.Entry rule of key hash XOR
            // value hash.
            int keyHash = key != null ? key.hashCode() : 0;
            if (value != null) {
                valueHash = value.hashCode();
            }
            return keyHash ^ valueHash;
        }
        Failures.fail("This container does not support retaining Map.Entry objects");
        return 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            IteratorErrors.noSuchElement();
            return null;
        }
        this.position++;
        this.valid = true;
        return this;
    }

    @Override
    public final void remove() {
        if (this.valid) {
            this.map.removeAt(this.position);
            // Example: size 3 at position 0. After remove, position is -1 and lastIndex is 1, so
            // next() reads index 0 again and hasNext() stays true for exactly two more calls.
            this.position--;
            this.lastIndex--;
            // A second remove() with no next() in between reaches StateChecks.illegalState().
            this.valid = false;
            return;
        }
        StateChecks.illegalState();
    }

    @Override
    public final Object setValue(Object value) {
        if (this.valid) {
            // Writes through to the map at the current index and returns whatever setValueAt
            // returns.
            return this.map.setValueAt(this.position, value);
        }
        Failures.fail("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final String toString() {
        // Goes through the checked accessors, so printing an entry that is not valid also reaches
        // Failures.fail.
        return getKey() + "=" + getValue();
    }
}
