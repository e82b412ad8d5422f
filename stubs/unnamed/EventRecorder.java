package unnamed;

import android.os.Bundle;

/** Stand-in for the measurement SDK's event recorder (a service, not rebuilt). */
public interface EventRecorder {
    void clearConditionalUserProperty(String primaryName, String secondaryName, Bundle params);

    void logEvent(String primaryName, String secondaryName, Bundle params, boolean first, boolean second, long timestamp);
}
