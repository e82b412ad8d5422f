package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stand-in for the SQLite support library's framework open helper behind DatabaseOpenHelper;
 * hands on to android.database.sqlite.SQLiteOpenHelper at version 1.
 */
public final class DatabaseOpenHelperDelegate extends SQLiteOpenHelper {
    private final OpenHelperCallback callback;

    public DatabaseOpenHelperDelegate(Context context, String name, OpenHelperCallback callback) {
        super(context, name, null, 1);
        this.callback = callback;
    }

    public Database getDatabase(boolean writable) {
        return new Database(writable ? getWritableDatabase() : getReadableDatabase());
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        callback.onCreate(new Database(database));
    }

    // The version stays 1, so no upgrade is ever asked for.
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
