package unnamed;

/** Stand-in for WorkManager's clock type (no member of it is called). */
public interface WorkClock {
}
