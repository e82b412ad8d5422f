package unnamed;

/** Stand-in for Glide's LoadData: the cache key of a model and the fetcher of its data. */
public final class tx1 {
    public final r22 sourceKey;
    public final lo fetcher;

    public tx1(r22 sourceKey, lo fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
