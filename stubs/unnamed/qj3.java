package unnamed;

/** Stand-in for WorkManager's network request constraint controller under its short name: a is its log tag. */
public final class qj3 {
    public static final String a = WorkLogger.tagWithPrefix("NetworkRequestConstraintController");

    private qj3() {}
}
