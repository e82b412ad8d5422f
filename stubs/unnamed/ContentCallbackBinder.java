package unnamed;

/** Stand-in for the ads SDK's binder that carries a full-screen content callback to the ad. */
public final class ContentCallbackBinder {
    public final ShowCallback callback;

    public ContentCallbackBinder(ShowCallback callback) {
        this.callback = callback;
    }
}
