/*
 * Creates one Handler on the main looper on first call and returns that same handler afterwards;
 * synchronized stops two threads from each creating one.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The app's handler on the main thread. */
public final class MainHandler {
    private static Handler handler;

    private MainHandler() {}

    public static synchronized Handler get() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
