/*
 * Immutable value that ties an EntryKey to an int index and a long timestamp, all set once.
 */
package unnamed;

public final class IndexedEntry {

    public final EntryKey entryKey;

    public final int index;

    public final long timestamp;

    public IndexedEntry(EntryKey entryKey, int index, long timestamp) {
        this.entryKey = entryKey;
        this.index = index;
        this.timestamp = timestamp;
    }
}
