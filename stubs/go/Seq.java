// Stands in for gomobile's Java runtime (go.Seq): loads the Go library and counts the Go references that Java proxies hold.
package go;

import java.lang.ref.Cleaner;

public class Seq {
    private static final Cleaner CLEANER = Cleaner.create();

    static {
        System.loadLibrary("gojni");
    }

    public interface Proxy {
        int incRefnum();
    }

    public static void touch() {
    }

    /** Drops the proxy's Go reference once the proxy is unreachable. */
    public static void trackGoRef(int refnum, Proxy obj) {
        CLEANER.register(obj, () -> destroyRef(refnum));
    }

    /** Adds a Go reference for a refnum about to be handed on. */
    public static void incGoRef(int refnum, Proxy obj) {
        incRef(refnum);
    }

    private static native void incRef(int refnum);

    private static native void destroyRef(int refnum);
}
