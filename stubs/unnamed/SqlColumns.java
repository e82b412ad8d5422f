package unnamed;

/** Stand-in for Room's statement column helpers: a column's index by name, or an error. */
public final class SqlColumns {
    private SqlColumns() {}

    /** The index of the named column in the statement's result, or -1 when it has none. */
    public static int indexOf(SqlStatement statement, String name) {
        for (int i = 0; i < statement.getColumnCount(); i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }

    /** The index of the named column in the statement's result; throws when it has none. */
    public static int getColumnIndexOrThrow(SqlStatement statement, String name) {
        int index = indexOf(statement, name);
        if (index == -1) {
            throw new IllegalArgumentException("Column '" + name + "' does not exist.");
        }
        return index;
    }
}
