package unnamed;

/** Stand-in for the SQLite support library's open helper type. */
public interface OpenHelper {
    void close();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    Database getWritableDatabase();
}
