package unnamed;

/** Stand-in for RxJava's Scheduler.Worker: schedules work in order. */
public abstract class TaskWorker {
    public abstract CancellableTask schedule(Runnable run);
}
