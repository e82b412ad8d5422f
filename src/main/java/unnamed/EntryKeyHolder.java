/*
 * Wraps one ArrayBackedMapBase reference, fixed at construction, in a final field.
 */
package unnamed;

public final class EntryKeyHolder {

    public final ArrayBackedMapBase key;

    public EntryKeyHolder(ArrayBackedMapBase key) {
        this.key = key;
    }
}
