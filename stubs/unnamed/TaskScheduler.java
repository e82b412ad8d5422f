package unnamed;

/** Stand-in for RxJava's Scheduler: makes workers and schedules work directly. */
public abstract class TaskScheduler {
    public abstract TaskWorker createWorker();

    public abstract CancellableTask scheduleDirect(Runnable run);
}
