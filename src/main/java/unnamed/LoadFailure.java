package unnamed;

/** A failed load of one unit ID, from the manager (-1001, -1004) or from the ads SDK. */
public final class LoadFailure {
    public final int code;
    public final String domain;
    public final String message;
    public final String unitId;
    public final UnitPriority priority;
    public final boolean isBackup;
    public final String responseInfo;

    public LoadFailure(int code, String domain, String message, String unitId, UnitPriority priority, boolean isBackup, String responseInfo) {
        this.code = code;
        this.domain = domain;
        this.message = message;
        this.unitId = unitId;
        this.priority = priority;
        this.isBackup = isBackup;
        this.responseInfo = responseInfo;
    }
}
