package unnamed;

/**
 * Callback with a single method that receives a ResultEvent when a result arrives.
 */
public interface ResultListener {
    void onResult(ResultEvent resultEvent);
}
