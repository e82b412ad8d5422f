package unnamed;

/**
 * Stand-in for the ads SDK's load error: code, domain, message and the response details (none here,
 * as nothing reaches a network).
 */
public final class AdErrorInfo {
    public final int code;
    public final String domain;
    public final String message;
    public final ResponseDetails responseInfo;

    public AdErrorInfo(int code, String domain, String message, ResponseDetails responseInfo) {
        this.code = code;
        this.domain = domain;
        this.message = message;
        this.responseInfo = responseInfo;
    }

    /** The stand-in's only load error: null for a unit ID of the form ca-app-pub-N/N, else code 1. */
    static AdErrorInfo forUnitId(String unitId) {
        return unitId.matches("ca-app-pub-\\d+/\\d+") ? null
                : new AdErrorInfo(1, "com.google.android.gms.ads", "Invalid ad unit ID: " + unitId, null);
    }
}
