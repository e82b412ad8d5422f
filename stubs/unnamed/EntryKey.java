package unnamed;

/** Stand-in for the collection copies' entry key type that IndexedEntry holds. */
public interface EntryKey {
}
