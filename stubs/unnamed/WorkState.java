package unnamed;

/** Stand-in for WorkManager's work state; a stored state is its ordinal. */
public enum WorkState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
}
