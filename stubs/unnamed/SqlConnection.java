package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for the SQLite driver's connection; hands on to android.database.sqlite. */
public final class SqlConnection {
    private final SQLiteDatabase database;

    public SqlConnection(SQLiteDatabase database) {
        this.database = database;
    }

    public SqlStatement prepare(String sql) {
        return new SqlStatement(database, sql);
    }
}
