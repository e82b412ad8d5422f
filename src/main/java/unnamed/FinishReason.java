package unnamed;

/** Why a load request closed. */
public enum FinishReason {
    ALL_REQUESTS_FINISHED,
    TIMEOUT
}
