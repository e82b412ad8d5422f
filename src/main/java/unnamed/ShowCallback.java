package unnamed;

/** Hears a full-screen ad open and close; the close ends the manager's full-screen show. */
public final class ShowCallback {
    public final AdManager manager;
    public final AdType type;

    public ShowCallback(AdManager manager, AdType type) {
        this.manager = manager;
        this.type = type;
    }

    public void onAdShowed() {
        AdManagerListener listener = manager.listener;
        if (listener != null) {
            listener.onAdShown(type);
        }
    }

    public void onAdDismissed() {
        manager.setShowing(false, type);
        AdManagerListener listener = manager.listener;
        if (listener != null) {
            listener.onAdDismissed(type);
        }
    }
}
