package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The main thread's handler. */
public final class MainThread {
    private MainThread() {}

    public static Handler handler() {
        return new Handler(Looper.getMainLooper());
    }
}
