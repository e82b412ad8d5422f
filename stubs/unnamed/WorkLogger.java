package unnamed;

import android.util.Log;

/** Stand-in for WorkManager's logger; hands on to android.util.Log. */
public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    public static String tagWithPrefix(String tag) {
        // WorkManager's version also truncates to 23 characters.
        return "WM-" + tag;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
