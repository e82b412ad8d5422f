package unnamed;

/** Stand-in for Kotlin and kotlinx library helpers that the app's copies call under this short name. */
public final class o21 {
    private o21() {}

    /** The index of the named column in the statement's result; throws when it has none. */
    public static int g(SqlStatement statement, String name) {
        int index = SqlColumns.indexOf(statement, name);
        if (index == -1) {
            throw new IllegalArgumentException("Column '" + name + "' does not exist.");
        }
        return index;
    }
}
