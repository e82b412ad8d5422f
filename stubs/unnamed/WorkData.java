package unnamed;

import java.util.Map;

/** Stand-in for WorkManager's work data: named values. */
public final class WorkData {
    public static final WorkData EMPTY = new WorkData(Map.of());

    public final Map<String, Object> values;

    public WorkData(Map<String, Object> values) {
        this.values = values;
    }
}
