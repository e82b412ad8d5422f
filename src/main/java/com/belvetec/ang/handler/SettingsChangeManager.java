package com.belvetec.ang.handler;

/**
 * Records settings changes that need the VPN service restarted, for whoever restarts it.
 */
public final class SettingsChangeManager {
    public static final SettingsChangeManager INSTANCE = new SettingsChangeManager();

    private volatile boolean restartService;

    private SettingsChangeManager() {}

    public void makeRestartService() {
        restartService = true;
    }

    /** Whether a restart was flagged since the last call; the flag is cleared. */
    public boolean consumeRestartService() {
        boolean flagged = restartService;
        restartService = false;
        return flagged;
    }
}
