package unnamed;

import android.content.Context;

/**
 * Stand-in for the ads SDK's client: its flags and its initialization, which here reaches no
 * network and only records that it ran.
 */
public final class AdsClient {
    public static final AdsClient instance = new AdsClient();

    public final AdFlags flags = new AdFlags();

    public volatile boolean initialized;

    public void initialize(Context context) {
        initialized = true;
    }
}
