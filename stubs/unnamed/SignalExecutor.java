package unnamed;

import java.util.concurrent.Callable;

/** Stand-in for the ads SDK's background executor of signal tasks. */
public interface SignalExecutor {
    PendingResult submit(Callable task);
}
