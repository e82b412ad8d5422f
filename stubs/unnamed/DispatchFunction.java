package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the SQLite support library's no-argument lambdas, chosen by kind. Kind 4 creates
 * DatabaseOpenHelper's delegate: in the no-backup directory when asked, with the recorded
 * write-ahead logging flag.
 */
public final class DispatchFunction implements Function0<Object> {
    private final int kind;
    private final Object owner;

    public DispatchFunction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4: {
                DatabaseOpenHelper helper = (DatabaseOpenHelper) owner;
                String name = helper.name;
                if (name != null && helper.useNoBackupDirectory) {
                    name = new File(helper.context.getNoBackupFilesDir(), name).getAbsolutePath();
                }
                DatabaseOpenHelperDelegate delegate = new DatabaseOpenHelperDelegate(helper.context, name, helper.callback);
                delegate.setWriteAheadLoggingEnabled(helper.writeAheadLoggingEnabled);
                return delegate;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
