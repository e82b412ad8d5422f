package unnamed;

import android.os.Handler;

/** The main thread's handler. */
public final class MainThread {
    private MainThread() {}

    public static Handler handler() {
        return MainHandler.get();
    }
}
