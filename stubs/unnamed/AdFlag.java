package unnamed;

/** Stand-in for one of the ads SDK's remote flags; no remote flags here, so it reads its default. */
public final class AdFlag {
    public final Object defaultValue;

    public AdFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object value() {
        return defaultValue;
    }
}
