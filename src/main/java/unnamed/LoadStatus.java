package unnamed;

/** The load status of one format in a request (AdManager.setStatus reads ordinals 2, 3 and 4). */
public enum LoadStatus {
    WAITING_FOR_INIT,
    LOADING,
    LOADED,
    FAILED,
    TIMED_OUT
}
