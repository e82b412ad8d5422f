package com.belvetec.ang.handler;

import android.content.Context;
import android.util.Log;

import com.belvetec.ang.dto.ProfileItem;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import libv2ray.CoreController;

/**
 * Starts and stops the V2Ray core with the selected server's config.
 */
public final class V2RayServiceManager {
    /** Whether the core runs: the view models' running state. */
    public static final MutableStateFlow<Boolean> running = StateFlowKt.MutableStateFlow(false);

    private static final CoreController core = new CoreController(new CoreController.Callback() {
        @Override
        public void startup() {
            running.setValue(true);
        }

        @Override
        public void shutdown() {
            running.setValue(false);
        }
    });

    private V2RayServiceManager() {}

    /** Starts the core unless it runs already; a restart flagged since the last start stops it first. */
    public static void startVService(Context context) {
        boolean restart = SettingsChangeManager.INSTANCE.consumeRestartService();
        if (core.isRunning()) {
            if (!restart) {
                return;
            }
            core.stopLoop();
        }
        try {
            core.startLoop(selectedServerConfig());
        } catch (Exception e) {
            Log.e("V2RayServiceManager", "Failed to start the core", e);
        }
    }

    public static void stopVService(Context context) {
        core.stopLoop();
    }

    /** The selected server's V2Ray config, or null when no server is selected. */
    private static String selectedServerConfig() {
        String guid = MmkvManager.INSTANCE.getSelectServer();
        ProfileItem profile = guid == null ? null : MmkvManager.INSTANCE.decodeServerConfig(guid);
        return profile == null ? null : V2rayConfigManager.profileToConfig(profile);
    }
}
