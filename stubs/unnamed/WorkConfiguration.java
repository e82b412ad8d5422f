package unnamed;

/** Stand-in for WorkManager's configuration type (no member of it is called). */
public final class WorkConfiguration {
}
