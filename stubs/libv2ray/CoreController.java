package libv2ray;

import org.json.JSONObject;

/**
 * Stand-in for the V2Ray core (a native library): it accepts a JSON config and reports started and
 * stopped to its callback; it routes no traffic.
 */
public final class CoreController {
    /** Told when the core has started or stopped. */
    public interface Callback {
        void startup();

        void shutdown();
    }

    private final Callback callback;
    private volatile boolean running;

    public CoreController(Callback callback) {
        this.callback = callback;
    }

    /** Starts the core with a V2Ray JSON config; a config that is not a JSON object is refused. */
    public void startLoop(String config) throws Exception {
        new JSONObject(config);
        running = true;
        callback.startup();
    }

    public void stopLoop() {
        if (running) {
            running = false;
            callback.shutdown();
        }
    }

    public boolean isRunning() {
        return running;
    }
}
