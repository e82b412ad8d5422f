/*
 * Drives MarshActivity under Robolectric along its ways to MainActivity: an ActivityCallback
 * invocation, a value on the view model's connectResult, and the stop timer. Each test starts from
 * a stopped service and a stored vmess server as the selected server. It checks each step through
 * the progress label, the stored flags, the screen's fields and the queue of started activities.
 */
package arrow.spaces.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;
import android.widget.TextView;
import arrow.spaces.R;
import com.belvetec.ang.dto.ProfileItem;
import com.belvetec.ang.handler.MmkvManager;
import com.belvetec.ang.handler.V2RayServiceManager;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.ActivityCallback;
import unnamed.NetworkConfig;

@RunWith(RobolectricTestRunner.class)
public class MarshActivityTest {
    private MarshActivity screen;

    @Before
    public void open() {
        // Stops any service an earlier test left running, so each test starts with running false.
        V2RayServiceManager.stopVService(null);
        ProfileItem server = new ProfileItem();
        server.setConfigType("vmess");
        // Stores a vmess profile and selects it, so the connect path has a server to start.
        MmkvManager.INSTANCE.setSelectServer(MmkvManager.INSTANCE.encodeServerConfig("", server));
        screen = Robolectric.buildActivity(MarshActivity.class).setup().get();
    }

    private String shown() {
        return ((TextView) screen.findViewById(R.id.progress_text)).getText().toString();
    }

    private void assertOpenedMain(boolean withVpn) {
        // Takes the next started intent; the assertNull after it shows that MainActivity was
        // started exactly once.
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("AI", main.getStringExtra("from"));
        // The default is the opposite of the expected value, so a missing extra fails the check.
        assertEquals(withVpn, main.getBooleanExtra("openWithVPN", !withVpn));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
    }

    private boolean stored(String key) {
        return NetworkConfig.getMmkv().getBoolean(key, false);
    }

    @Test
    public void connectStartsVpnThenRunningOpensMainWithIt() {
        // Right after ActivityCallback kind 0 is invoked with 0, the label reads 10% and the
        // service is already running, before any posted work runs.
        new ActivityCallback(screen, 0).invoke(0);
        assertEquals("10%", shown());
        assertTrue(screen.connectRequested && stored("IS_LAST_CONNECTION_REQUEST_FROM_SPL") && V2RayServiceManager.running.getValue());
        // Draining posted work moves the label to 15% but leaves mainOpened false; the move to
        // MainActivity happens only after one more second of looper time.
        idleMainLooper();
        assertEquals("15%", shown());
        assertTrue(stored("IS_LAST_VPN_CONNECTION_IN_AI") && !screen.mainOpened);
        idleMainLooper(1, TimeUnit.SECONDS);
        assertOpenedMain(true);
    }

    @Test
    public void nullConnectsMinusOneOpensMainWithoutVpnPendingFinishOnlyFinishes() {
        // A null result leaves the service running; open() then rebuilds the screen for the -1
        // case.
        screen.getMainViewModel().connectResult.tryEmit(null);
        idleMainLooper();
        assertTrue(V2RayServiceManager.running.getValue());
        open();
        // -1 shows 100%, sets progressDone and mainOpened, clears connectRequested, stops the
        // service and opens MainActivity without VPN.
        screen.getMainViewModel().connectResult.tryEmit(-1);
        idleMainLooper();
        assertEquals("100%", shown());
        assertTrue(screen.progressDone && screen.mainOpened && !screen.connectRequested);
        assertFalse(V2RayServiceManager.running.getValue());
        assertOpenedMain(false);
        open();
        // With finishPending set, the same callback only finishes the screen: it makes no connect
        // request and starts no activity.
        screen.finishPending = true;
        new ActivityCallback(screen, 0).invoke(null);
        assertTrue(screen.isFinishing() && !screen.connectRequested);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void stopTimerEndRunsOnceAndProgressIsTruncated() {
        // 42.9 shows as 42%, so progress is truncated rather than rounded.
        screen.getMainViewModel().progress.tryEmit(42.9f);
        idleMainLooper();
        assertEquals("42%", shown());
        // Advancing 31 seconds lets the stop timer finish, which opens MainActivity without VPN.
        idleMainLooper(31, TimeUnit.SECONDS);
        assertTrue(screen.stopTimerFinished);
        assertOpenedMain(false);
        // Even with mainOpened cleared, ActivityCallback kind 2 starts no second MainActivity, so
        // the timer-end step runs only once.
        screen.mainOpened = false;
        new ActivityCallback(screen, 2).invoke(null);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
