package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for the SQLite support library's database; hands on to android.database.sqlite. */
public final class Database {
    public final SQLiteDatabase sqlite;

    public Database(SQLiteDatabase sqlite) {
        this.sqlite = sqlite;
    }
}
