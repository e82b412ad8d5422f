package unnamed;

/** Stand-in for the ads SDK's future helpers: a result that is already complete. */
public final class ResultFutures {
    private ResultFutures() {}

    public static <V> PendingResult<V> completed(V value) {
        PendingResult<V> result = new PendingResult<>();
        result.complete(value);
        return result;
    }
}
