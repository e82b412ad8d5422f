package unnamed;

import android.util.Log;

/** Stand-in for the ads SDK's logger. */
public final class AdLogs {
    private AdLogs() {}

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
