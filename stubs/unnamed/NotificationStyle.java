package unnamed;

/** Stand-in for AndroidX core's notification style: applies itself to the platform builder and names its template. */
public abstract class NotificationStyle {
    public NotificationBuilder builder;

    public abstract void apply(BuilderBridge bridge);

    public abstract String templateName();
}
