package unnamed;

/** Stand-in for FirebaseApp (a service, not rebuilt): gives the persistence key it was made with. */
public final class nr0 {
    public final String persistenceKey;

    public nr0(String persistenceKey) {
        this.persistenceKey = persistenceKey;
    }

    public String d() {
        return persistenceKey;
    }
}
