package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

/** Stand-in for WorkManager's manager under its short name: its database, task executor and schedulers. */
public final class ek3 {
    public final WorkDatabase b;
    public final yl2 c;
    public final List<WorkScheduler> e;

    public ek3(WorkDatabase b, yl2 c, List<WorkScheduler> e) {
        this.b = b;
        this.c = c;
        this.e = e;
    }
}
