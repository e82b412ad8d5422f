/*
 * Builds tx1 loaders for a model object by kind. Kinds 0 and 1 accept every model in a, while any
 * other kind accepts none and gets null from b.
 */
package unnamed;

import java.io.File;

public final class FileLoaderFactory implements ux1 {
    public static final FileLoaderFactory DEFAULT = new FileLoaderFactory(0);
    public final int kind;

    public FileLoaderFactory(int kId) {
        kind = kId;
    }

    @Override
    public final tx1 b(Object obj, int i, int i2, k52 options) {
        switch (kind) {
            case 0:
                // Kind 0 takes the object as it is and pairs it with lo kind 1. Kind 1 casts it to
                // File and uses lo kind 0.
                return new tx1(new r22(obj), new lo(1, obj));
            case 1:
                File file = (File) obj;
                return new tx1(new r22(file), new lo(0, file));
            default:
                return null;
        }
    }

    @Override
    public final boolean a(Object obj) {
        switch (kind) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }
}
