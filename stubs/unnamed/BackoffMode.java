package unnamed;

/** Stand-in for WorkManager's backoff policy; a stored policy is its ordinal. */
public enum BackoffMode {
    EXPONENTIAL, LINEAR
}
