package unnamed;

/** Told what became of a fetched configuration. */
public interface ConfigLoadListener {
    /** The configuration is stored in the settings. */
    void onConfigStored();

    /** The configuration was not stored. */
    void onConfigNotStored();
}
