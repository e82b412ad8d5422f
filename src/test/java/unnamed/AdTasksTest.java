/*
 * Drives MultiTask against the shared AdManager singleton: kind 2 installs a listener, kind 1
 * starts a load for a set of formats and kind 0 attaches the banner to a layout. The singleton is
 * reset first so a fresh manager is built from the stored configuration with SPL and BANNER unit
 * IDs. The final list fixes the order of rejections, initialization, the finished request and the
 * banner being shown.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdTasksTest {
    @Test
    public void requestsAreStartedOrRejectedAndTheBannerIsAttached() throws Exception {
        AdManagerTest.config("ca-app-pub-1/1", "", "ca-app-pub-1/3", "", 5, "off");
        AdManager.instance = null;
        // With instance cleared, getInstance builds a new manager from the application context.
        AdManager manager = AdManager.lock.getInstance(RuntimeEnvironment.getApplication());
        List<String> events = new ArrayList<>();
        new MultiTask(2, manager, new AdManagerListener() {
            public void onLoadRejected(Set<AdType> formats, String message) { events.add(formats + " " + message); }
            public void onInitializationStarted() { events.add("init"); }
            public void onRequestFinished(RequestSummary s) { events.add("done " + s.loadedFormats()); }
            public void onAdShown(AdType type) { events.add("shown " + type); }
            public void onShowFailed(AdType type, ShowError e) { events.add(e.code + " " + e.message); }
        }).invoke();
        // An empty format set is rejected with "No ad type was requested." and starts nothing.
        new MultiTask(1, manager, new LinkedHashSet<AdType>()).invoke();
        // Attaching the banner before any load reports -1002 through onShowFailed.
        new MultiTask(0, manager, new FrameLayout(RuntimeEnvironment.getApplication())).invoke();
        new MultiTask(1, manager, new LinkedHashSet<>(Arrays.asList(AdType.SPL, AdType.BANNER))).invoke();
        // A second load while SPL and BANNER are still loading is rejected, naming only the
        // formats it asked for.
        new MultiTask(1, manager, new LinkedHashSet<>(Arrays.asList(AdType.BC))).invoke();
        // Loads answer asynchronously; this polls in 10 ms steps, at most 500 times, until
        // initialized reads false.
        for (int i = 0; i < 500 && manager.initialized; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(manager.initialized);
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout oldParent = new FrameLayout(RuntimeEnvironment.getApplication());
        FrameLayout layout = new FrameLayout(RuntimeEnvironment.getApplication());
        // The banner is first given another parent; attaching it moves it to layout and leaves the
        // old parent empty.
        oldParent.addView(manager.bannerView);
        new MultiTask(0, manager, layout).invoke();
        assertSame(layout, manager.bannerView.getParent());
        assertEquals(0, oldParent.getChildCount());
        // Attaching the loaded banner raises onAdShown for BANNER, the last recorded event.
        assertEquals(Arrays.asList("[] No ad type was requested.", "-1002 Banner is not loaded.", "init",
                "[BC] Another load request is already running.", "done [SPL, BANNER]", "shown BANNER"), events);
    }
}
