package unnamed;

/**
 * Kind 1: initializes the ads SDK off the main thread, records IS_DT_INIT_DONE so later requests
 * skip this step, then ends the initialization and loads request requestId on the main thread.
 */
public final class AdManagerTask implements Runnable {
    public final AdManager manager;
    public final long requestId;
    public final int kind;

    public AdManagerTask(AdManager manager, long requestId, int kind) {
        this.manager = manager;
        this.requestId = requestId;
        this.kind = kind;
    }

    @Override
    public void run() {
        AdsClient.instance.initialize(manager.appContext);
        NetworkConfig.getMmkv().putBoolean("IS_DT_INIT_DONE", true);
        manager.runOnMain(() -> {
            manager.initialized = false;
            manager.loadConfigured(requestId);
        });
    }
}
