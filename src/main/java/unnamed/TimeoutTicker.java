package unnamed;

/**
 * The load timeout of one request: ticks once a second on the manager's main handler and calls
 * timeout when the request has run for timeoutSeconds. Stops once the request's timer stops.
 */
public final class TimeoutTicker implements Runnable {
    public final AdManager manager;
    public final AdLoadRequest request;
    public final int timeoutSeconds;
    public final int kind;

    public TimeoutTicker(AdManager manager, AdLoadRequest request, int timeoutSeconds, int kind) {
        this.manager = manager;
        this.request = request;
        this.timeoutSeconds = timeoutSeconds;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (manager.currentRequest != request || !request.timerRunning) {
            return;
        }
        request.elapsedTicks++;
        if (request.elapsedTicks >= timeoutSeconds) {
            manager.timeout(request.id);
        } else {
            manager.mainHandler.postDelayed(this, 1000L);
        }
    }
}
