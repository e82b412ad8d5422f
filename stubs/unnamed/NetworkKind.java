package unnamed;

/** Stand-in for WorkManager's required network type; a stored type is its ordinal. */
public enum NetworkKind {
    NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED
}
