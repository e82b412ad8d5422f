package unnamed;

/** Stand-in for the SQLite support library's open helper callback: sets up a new database. */
public interface OpenHelperCallback {
    void onCreate(Database database);
}
