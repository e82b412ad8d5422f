package unnamed;

/** Stand-in for Glide's data fetchers under their short name: kind 0 fetches a File, kind 1 hands on the model itself. */
public final class lo {
    public final int kind;
    public final Object model;

    public lo(int kind, Object model) {
        this.kind = kind;
        this.model = model;
    }
}
