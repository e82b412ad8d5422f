package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

/** Stand-in for WorkManager's scheduler helpers under their short name. */
public final class jp2 {
    private jp2() {}

    /** Asks each scheduler, on the executor, to schedule the database's pending work. */
    public static void b(WorkDatabase database, yl2 executor, List<WorkScheduler> schedulers) {
        for (WorkScheduler scheduler : schedulers) {
            executor.o(() -> scheduler.schedule(database));
        }
    }
}
