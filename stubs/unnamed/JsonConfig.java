package unnamed;

/** Stand-in for kotlinx.serialization.json's JsonConfiguration under this name: the settings the app's formats use. */
public final class JsonConfig {
    public final boolean ignoreUnknownKeys;

    public JsonConfig(boolean ignoreUnknownKeys) {
        this.ignoreUnknownKeys = ignoreUnknownKeys;
    }
}
