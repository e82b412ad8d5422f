package unnamed;

/** Stand-in for WorkManager's constraint state listener type under its short name: a key of the shared network callback. */
public interface be0 {
}
