package unnamed;

/** The app's stored configuration values by key, read from the default MMKV store. */
public final class ConfigValues {
    private static final ConfigValues SHARED = new ConfigValues();

    public static ConfigValues shared() {
        return SHARED;
    }

    /** The text stored under key, or null. */
    public Object get(String key) {
        return NetworkConfig.getMmkv().decodeString(key);
    }
}
