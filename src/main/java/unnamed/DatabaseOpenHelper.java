/*
 * Opens a database through a delegate that is created lazily by a SynchronizedLazy, with an
 * initializer bound to this helper. getWritableDatabase forces the delegate into existence. close
 * and setWriteAheadLoggingEnabled only reach it when it is already initialized, so calling either
 * first never creates a database.
 */
package unnamed;

import android.content.Context;

public final class DatabaseOpenHelper implements OpenHelper {
    public final OpenHelperCallback callback;
    public final Context context;
    public final SynchronizedLazy delegate;
    public final boolean extraFlag;
    public final String name;
    public final boolean useNoBackupDirectory;
    public boolean writeAheadLoggingEnabled;

    public DatabaseOpenHelper(Context context, String name, OpenHelperCallback callback, boolean extraFlag, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.extraFlag = extraFlag;
        this.useNoBackupDirectory = useNoBackupDirectory;
        DispatchFunction initializer = new DispatchFunction(4, this);
        this.delegate = new SynchronizedLazy(initializer);
    }

    @Override // unnamed.OpenHelper
    public final void close() {
        SynchronizedLazy lazy = this.delegate;
        // Skipping an uninitialized delegate avoids building a database only to close it.
        if (lazy.isInitialized()) {
            ((DatabaseOpenHelperDelegate) lazy.getValue()).close();
        }
    }

    @Override // unnamed.OpenHelper
    public final String getDatabaseName() {
        return this.name;
    }

    @Override // unnamed.OpenHelper
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        SynchronizedLazy lazy = this.delegate;
        if (lazy.isInitialized()) {
            ((DatabaseOpenHelperDelegate) lazy.getValue()).setWriteAheadLoggingEnabled(enabled);
        }
        // The flag is recorded even when no delegate exists yet.
        this.writeAheadLoggingEnabled = enabled;
    }

    @Override // unnamed.OpenHelper
    public final Database getWritableDatabase() {
        // Reading the lazy value creates the delegate on first access, then asks it for a database
        // with the true flag.
        return ((DatabaseOpenHelperDelegate) this.delegate.getValue()).getDatabase(true);
    }
}
