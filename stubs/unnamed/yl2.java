package unnamed;

/** Stand-in for WorkManager's task executor under its short name: o runs a task. */
public interface yl2 {
    void o(Runnable task);
}
