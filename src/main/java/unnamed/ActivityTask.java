package unnamed;

import android.app.Activity;

/**
 * The screen's step, posted to the main thread, when a fetched configuration starts being stored
 * (kind 1). The screen has nothing to change at that point, so it does nothing.
 */
public final class ActivityTask implements Runnable {
    private final Activity activity;
    private final int kind;

    public ActivityTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {}
}
