package unnamed;

/** Stand-in for Glide's ObjectKey: the cache key of the object it wraps. */
public final class r22 {
    public final Object object;

    public r22(Object object) {
        this.object = object;
    }
}
