/*
 * Runnable steps for MarshActivity, chosen by kind: kind 0 cancels the CountdownTimer job if there
 * is one, and any other kind moves to the main screen. The move sets progress to 100, marks
 * progress done, cancels the timer through a kind-0 task, and sets mainOpened before it starts
 * MainActivity and finishes.
 */
package unnamed;

import android.content.Intent;

import arrow.spaces.act.MainActivity;
import arrow.spaces.act.MarshActivity;
import kotlinx.coroutines.Job;

/** The connect screen's steps: 0 stops its stop timer; 1 finishes it and opens the main screen. */
public final class MarshActivityTask implements Runnable {
    private final MarshActivity activity;
    private final int kind;

    public MarshActivityTask(MarshActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            Job timer = CountdownTimer.INSTANCE.getHandle();
            if (timer != null) {
                timer.cancel(null);
            }
            return;
        }
        // mainOpened guards against a second move, so running the task again starts MainActivity
        // only once.
        if (activity.mainOpened) {
            return;
        }
        activity.updateProgress(100);
        activity.progressDone = true;
        new MarshActivityTask(activity, 0).run();
        activity.mainOpened = true;
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("from", "AI");
        // openWithVPN carries whether the view model reports the service as running at this
        // moment.
        intent.putExtra("openWithVPN", activity.getMainViewModel().isRunning().getValue());
        activity.startActivity(intent);
        activity.finish();
    }
}
