package unnamed;

/** What the ads code reads around it: the settings-store holder and the load timeout. */
public final class AdEnvironment {
    public static final LazyKvHolder holder = NetworkConfig.mmkvHolder;

    private AdEnvironment() {}

    /** A load request may take as long as the splash shows (show_time_splash), in seconds. */
    public static int loadTimeoutSeconds() {
        return UnitIds.config.showTimeSplash;
    }
}
