package unnamed;

import java.util.concurrent.CompletableFuture;

/** Stand-in for the ads SDK's listenable future of a collected signal. */
public class PendingResult<V> extends CompletableFuture<V> {
}
