package unnamed;

/**
 * Stand-in for the app's native string holder: it decodes nothing; it returns what the settings
 * (system properties) hold, by default an empty JSON list and a URL on this machine.
 */
public final class NativeConfig {
    private static final NativeConfig INSTANCE = new NativeConfig();

    public static NativeConfig getInstance() {
        return INSTANCE;
    }

    public String ekiBrke() {
        return System.getProperty("nativeconfig.ekiBrke", "[]");
    }

    public String getMe() {
        return System.getProperty("nativeconfig.getMe", "http://127.0.0.1:8080/");
    }
}
