package unnamed;

/** Stand-in for WorkManager's constraint listener type under its short name. */
public interface rk {
}
