package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the SQLite driver's prepared statement; hands on to an android.database.sqlite
 * cursor, which runs the statement when the first row is asked for.
 */
public final class SqlStatement {
    private final SQLiteDatabase database;
    private final String sql;
    private final HashMap<Integer, Object> args = new HashMap<>();
    private Cursor cursor;

    SqlStatement(SQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    private Cursor cursor() {
        if (cursor == null) {
            cursor = database.rawQueryWithFactory((db, driver, table, query) -> {
                for (Map.Entry<Integer, Object> arg : args.entrySet()) {
                    if (arg.getValue() instanceof Long) {
                        query.bindLong(arg.getKey(), (Long) arg.getValue());
                    } else {
                        query.bindString(arg.getKey(), (String) arg.getValue());
                    }
                }
                return new SQLiteCursor(driver, table, query);
            }, sql, null, null);
        }
        return cursor;
    }

    /** Binds value to the 1-based placeholder index. */
    public void bind(long value, int index) {
        args.put(index, value);
    }

    public void bind(String value, int index) {
        args.put(index, value);
    }

    public boolean step() {
        return cursor().moveToNext();
    }

    public String getText(int index) {
        return cursor().getString(index);
    }

    public long getLong(int index) {
        return cursor().getLong(index);
    }

    public byte[] getBlob(int index) {
        return cursor().getBlob(index);
    }

    public boolean isNull(int index) {
        return cursor().isNull(index);
    }

    /**
     * Asking for the column count or a column name opens the cursor and runs the query here, so
     * every argument must be bound first; a SQLite statement reports its columns once prepared,
     * without running.
     */
    public int getColumnCount() {
        return cursor().getColumnCount();
    }

    public String getColumnName(int index) {
        return cursor().getColumnName(index);
    }

    /** Rewinds: the next step runs the statement again with the same bindings. */
    public void reset() {
        close();
    }

    public void close() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }
}
