package unnamed;

import androidx.work.impl.WorkDatabase;

/** Stand-in for WorkManager's scheduler: schedules the pending work of a database. */
public interface WorkScheduler {
    void schedule(WorkDatabase database);
}
