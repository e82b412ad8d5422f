/*
 * Holds a work scheduler, a clock and an initially empty map of pending work. The log tag is built
 * once through WorkLogger.tagWithPrefix; the configuration argument is not kept.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {

    public static final String TAG;

    public final WorkScheduler scheduler;

    public final WorkClock clock;

    public final HashMap pendingWork;

    static {
        String tagWithPrefix = WorkLogger.tagWithPrefix("DelayedWorkTracker");
        TAG = tagWithPrefix;
    }

    public DelayedWorkTracker(
            WorkScheduler scheduler, WorkClock clock, WorkConfiguration configuration) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.pendingWork = new HashMap();
    }
}
