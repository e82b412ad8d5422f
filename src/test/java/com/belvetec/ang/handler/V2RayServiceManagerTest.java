/*
 * Checks when startVService picks up a new custom config: each start stores a custom profile as
 * the selected server, starts the service and reads running. Invalid JSON does not start a stopped
 * service, and a running service ignores a new config. After makeRestartService, the next start
 * takes the new invalid config and the service ends up not running.
 */
package com.belvetec.ang.handler;

import static org.junit.Assert.assertEquals;

import com.belvetec.ang.dto.ProfileItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class V2RayServiceManagerTest {
    private static boolean start(String config) {
        ProfileItem profile = new ProfileItem();
        profile.setConfigType(ProfileItem.CUSTOM);
        profile.setConfig(config);
        MmkvManager.INSTANCE.setSelectServer(MmkvManager.INSTANCE.encodeServerConfig("", profile));
        V2RayServiceManager.startVService(null);
        return V2RayServiceManager.running.getValue();
    }

    @Test
    public void startsStopsAndTakesANewConfigOnlyOnAFlaggedRestart() {
        V2RayServiceManager.stopVService(null);
        assertEquals(false, start("not json"));
        assertEquals(true, start("{\"outbounds\":[]}"));
        // The service is already running, so the invalid config is not applied and running stays
        // true.
        assertEquals(true, start("not json"));
        SettingsChangeManager.INSTANCE.makeRestartService();
        assertEquals(false, start("not json"));
        start("{}");
        V2RayServiceManager.stopVService(null);
        assertEquals(false, V2RayServiceManager.running.getValue());
    }
}
