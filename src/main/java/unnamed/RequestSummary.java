/*
 * Wraps a map from format to final status and answers which formats ended loaded, failed or timed
 * out by filtering the map on one status.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** The final statuses of a closed request, with the loaded, failed and timed-out formats. */
public final class RequestSummary {
    public final Map<AdType, LoadStatus> statuses;

    public RequestSummary(Map<AdType, LoadStatus> statuses) {
        this.statuses = statuses;
    }

    public Set<AdType> loadedFormats() {
        return formats(LoadStatus.LOADED);
    }

    public Set<AdType> failedFormats() {
        return formats(LoadStatus.FAILED);
    }

    public Set<AdType> timedOutFormats() {
        return formats(LoadStatus.TIMED_OUT);
    }

    private Set<AdType> formats(LoadStatus status) {
        // LinkedHashSet keeps the map's iteration order; a status that no entry has gives an empty
        // set.
        Set<AdType> formats = new LinkedHashSet<>();
        for (Map.Entry<AdType, LoadStatus> entry : statuses.entrySet()) {
            if (entry.getValue() == status) {
                formats.add(entry.getKey());
            }
        }
        return formats;
    }
}
