package unnamed;

/** Stand-in for WorkManager's out-of-quota policy under its short name; a stored policy is its ordinal. */
public enum m52 {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST
}
