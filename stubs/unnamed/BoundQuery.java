package unnamed;

/** Stand-in for Room's query with its argument binder. */
public final class BoundQuery {
    public final Object binder;

    public BoundQuery(StatementCallback binder) {
        this.binder = binder;
    }
}
