package unnamed;

/** Stand-in for the DI-built wrapper of a provided Source. */
public final class SourceWrapper {
    public final Source source;

    public SourceWrapper(Source source) {
        this.source = source;
    }
}
