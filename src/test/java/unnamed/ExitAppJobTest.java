/*
 * Runs the main activity under Robolectric and checks that its view model's two shared flows reach
 * a toast and the log. Then it runs ExitAppJob against a started service and checks the results.
 * The collectors' job must be cancelled, the activity finishing and the service manager's running
 * state false. The process kill must also be reached.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import java.util.concurrent.TimeUnit;

import arrow.spaces.act.MainActivity;
import com.belvetec.ang.dto.ProfileItem;
import com.belvetec.ang.handler.MmkvManager;
import com.belvetec.ang.handler.V2RayServiceManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ExitAppJobTest.ProcessEnd.class)
public class ExitAppJobTest {
    /** Stops the exit where it would end the process, so the test JVM lives on. */
    @Implements(Process.class)
    public static class ProcessEnd {
        @Implementation
        protected static void killProcess(int pid) {
            throw new IllegalStateException("process ended");
        }
    }

    @Test
    public void mainScreenCollectsItsFlowsUntilExitStopsVpnAndFinishes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles the main looper in 10 ms steps, up to 50 times, until primaryFlow has a
        // subscriber, so the emits below reach a collector.
        for (int i = 0; i < 50 && main.viewModel.primaryFlow.getSubscriptionCount().getValue() == 0; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        main.viewModel.primaryFlow.tryEmit("Connected");
        main.viewModel.secondaryFlow.tryEmit("Info: up");
        ShadowLooper.idleMainLooper();
        assertEquals("Connected", ShadowToast.getTextOfLatestToast());
        // A line from the secondary flow is logged under the tag "arrow.spaces".
        assertEquals("Info: up", ShadowLog.getLogsForTag("arrow.spaces").get(0).msg);

        // Keeps the collectors' job from before the exit so its cancellation can be checked
        // afterwards.
        Job collectors = JobHolder.job;
        ProfileItem server = new ProfileItem();
        server.setConfigType("vmess");
        // Stores and selects a vmess profile, so startVService has a server to start.
        MmkvManager.INSTANCE.setSelectServer(MmkvManager.INSTANCE.encodeServerConfig("", server));
        V2RayServiceManager.startVService(main);
        // runBlocking runs ExitAppJob to its end; the shadow turns the kill into an exception, so
        // the checks after it still run.
        assertEquals("process ended", assertThrows(IllegalStateException.class,
                () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ExitAppJob(main, 0))).getMessage());
        assertTrue(collectors.isCancelled() && main.isFinishing());
        assertEquals(false, V2RayServiceManager.running.getValue());
    }
}
