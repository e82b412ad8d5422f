package unnamed;

/** Holds the listener of a configuration load. */
public final class ListenerHolder {
    public final ConfigLoadListener listener;

    public ListenerHolder(ConfigLoadListener listener) {
        this.listener = listener;
    }
}
