package unnamed;

import java.util.LinkedHashMap;

/** A load request: its id, each requested format's status, and its timeout timer's state. */
public final class AdLoadRequest {
    public final long id;
    public final LinkedHashMap<AdType, LoadStatus> statuses;
    public boolean timerRunning;
    public int elapsedTicks;

    public AdLoadRequest(long id, LinkedHashMap<AdType, LoadStatus> statuses) {
        this.id = id;
        this.statuses = statuses;
    }
}
