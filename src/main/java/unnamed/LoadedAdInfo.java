package unnamed;

/** A loaded ad: its unit ID, the priority that succeeded, and whether it came from the cache. */
public final class LoadedAdInfo {
    public final String unitId;
    public final UnitPriority priority;
    public final boolean cached;

    public LoadedAdInfo(String unitId, UnitPriority priority, boolean cached) {
        this.unitId = unitId;
        this.priority = priority;
        this.cached = cached;
    }
}
