/*
 * Drives AdManager through its load, timeout, smart-priority retry and show paths under
 * Robolectric, recording each listener callback as a string in events so a test can compare exact
 * order. config stores an ad configuration by decoding JSON into a RootModel and passing it to
 * TaskDispatcher; open builds a request record without starting any load; idle drains the main
 * looper so posted callbacks run. setUp gives every test a fresh manager and a configuration with
 * four unit IDs, a 5-second timeout and smart mode off.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import arrow.spaces.R;
import arrow.spaces.act.MainActivity;
import arrow.spaces.act.SPLActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final List<String> events = new ArrayList<>();
    private AdManager manager;

    @Before
    public void setUp() {
        manager = new AdManager(RuntimeEnvironment.getApplication());
        manager.listener = new AdManagerListener() {
            public void onTimerStopped(FinishReason reason) { events.add("stop " + reason); }
            public void onAdLoading(AdType type, UnitPriority priority, String unitId) { events.add("loading " + type + " " + priority); }
            public void onAdLoaded(AdType type, LoadedAdInfo info) { events.add("loaded " + type + " " + info.priority); }
            public void onAdFailedToLoad(AdType type, LoadFailure f) { events.add("failed " + type + " " + f.code + " " + f.message); }
            // The summary string joins three lists, loaded, failed and timed out, so "done [SPL,
            // BANNER][][]" means both formats loaded and none failed or timed out.
            public void onRequestFinished(RequestSummary s) { events.add("done " + s.loadedFormats() + s.failedFormats() + s.timedOutFormats()); }
            public void onAdShown(AdType type) { events.add("shown " + type); }
            public void onAdDismissed(AdType type) { events.add("dismissed " + type); }
            public void onShowFailed(AdType type, ShowError e) { events.add("showFailed " + type + " " + e.code + " " + e.message); }
        };
        config("ca-app-pub-1/1", "ca-app-pub-1/2", "ca-app-pub-1/3", "ca-app-pub-1/4", 5, "off");
    }

    /** Stores the ad configuration as a fetched one is stored: unit IDs of SPL, BC, BANNER and REWARDED, timeout, smart mode. */
    static void config(String sp, String bc, String banner, String rewarded, int timeout, String smart) {
        // An empty extra fragment stores the configuration without any smart unit-ID lists.
        config(sp, bc, banner, rewarded, timeout, smart, "");
    }

    static void config(String sp, String bc, String banner, String rewarded, int timeout, String smart, String smartLists) {
        // smartLists is pasted in raw right after the smart_ads_mode field, so a non-empty value
        // must begin with a comma, as in ",'smart_splash_unit_ids':{...}".
        String admob = String.format("{'op_update':'','max_ping':0,'stop_time':0,'time':0,'status':'','update':'','app-id':'',"
                + "'PackageName':'','show_time':0,'sp_status':'','show_time_splash':%d,'admob_sp':'%s','admob_bc':'%s','admob_banner':'%s',"
                + "'admob_rewarded':'%s','smart_ads_mode':'%s'%s}", timeout, sp, bc, banner, rewarded, smart, smartLists);
        // Every single quote is replaced by a double quote after formatting, which lets the JSON
        // be written without escapes but would also change any single quote inside a passed value.
        RootModel model = (RootModel) JsonFormats.json.decode(RootModelSerializer.INSTANCE, ("{'admob':" + admob
                + ",'main_servers':[],'splash_servers':[],'lucky_wheel_config':{}}").replace('\'', '"'));
        // Both store callbacks are no-ops, so the tests never check whether storing succeeded;
        // they rely on the later loads reading the stored values.
        new TaskDispatcher(new ListenerHolder(new ConfigLoadListener() {
            public void onConfigStored() {}
            public void onConfigNotStored() {}
        }), model, new Activity(), 1).invoke(false);
    }

    /** Opens a request as MultiTask kind 1 does, without loading it. */
    private long open(AdType... types) {
        // A LinkedHashMap keeps the requested order, which is the order loads start in and formats
        // appear in the summary.
        LinkedHashMap<AdType, LoadStatus> statuses = new LinkedHashMap<>();
        for (AdType type : types) {
            statuses.put(type, LoadStatus.WAITING_FOR_INIT);
        }
        // Pre-incrementing gives each request a new id equal to requestSequence; the returned id
        // is what loadConfigured and timeout take to address this request.
        manager.currentRequest = new AdLoadRequest(++manager.requestSequence, statuses);
        return manager.requestSequence;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void initializesThenLoadsEveryRequestedFormat() {
        // AdManagerTask kind 1 initializes first, which sets IS_DT_INIT_DONE, then loads every
        // requested format.
        new AdManagerTask(manager, open(AdType.SPL, AdType.BANNER), 1).run();
        idle();
        assertTrue(NetworkConfig.getMmkv().getBoolean("IS_DT_INIT_DONE", false));
        // Both loads start before either result arrives, and the timer-stopped event comes before
        // the request summary.
        assertEquals(Arrays.asList("loading SPL NORMAL", "loading BANNER NORMAL", "loaded SPL NORMAL", "loaded BANNER NORMAL",
                "stop ALL_REQUESTS_FINISHED", "done [SPL, BANNER][][]"), events);
        assertTrue(manager.isLoaded(AdType.SPL) && manager.isLoaded(AdType.BANNER));
        // Advancing the clock 10 seconds, past the 5-second timeout, adds no events, so a finished
        // request does not later time out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(6, events.size());
    }

    @Test
    public void invalidUnitIdFailsOnlyItsFormat() {
        // A padded upper-case NULL, nil and an empty string are each rejected with -1001 before
        // any load starts, so only BANNER loads.
        config(" NULL ", "nil", "ca-app-pub-1/3", "", 5, "off");
        manager.loadConfigured(open(AdType.SPL, AdType.BC, AdType.BANNER, AdType.REWARDED));
        idle();
        assertTrue(events.containsAll(Arrays.asList("failed SPL -1001 SPL NORMAL unit ID is empty or nil.",
                "failed BC -1001 BC NORMAL unit ID is empty or nil.", "failed REWARDED -1001 REWARDED unit ID is empty or nil.")));
        assertEquals("done [BANNER][SPL, BC, REWARDED][]", events.get(events.size() - 1));
    }

    @Test
    public void timeoutMarksPendingLoadsAndDropsTheBanner() {
        long id = open(AdType.SPL, AdType.BANNER);
        manager.loadConfigured(id);
        // timeout is called before idle, while both loads are still pending, so each pending
        // format fails with -1004 and is listed as timed out.
        manager.timeout(id);
        assertEquals(Arrays.asList("loading SPL NORMAL", "loading BANNER NORMAL", "failed SPL -1004 SPL load timed out.",
                "failed BANNER -1004 BANNER load timed out.", "stop TIMEOUT", "done [][][SPL, BANNER]"), events);
        idle();
        // After the looper drains, bannerView stays null: a banner whose request timed out is not
        // kept even if its load answers later.
        assertNull(manager.bannerView);

        // A timeout of 0 closes the request at once, with no load started.
        events.clear();
        // With a timeout of 0, loadConfigured fails every format with -1004 at once, as the events
        // show right after the call.
        config("x", "x", "x", "x", 0, "off");
        manager.loadConfigured(open(AdType.BC));
        assertEquals(Arrays.asList("failed BC -1004 BC load timed out.", "stop TIMEOUT", "done [][][BC]"), events);
    }

    @Test
    public void smartListTriesHighMidLowAndInvalidJsonFails() {
        // Smart mode on with a splash list whose high and mid IDs are bad and whose low ID is
        // valid; the BC list, stored straight into MMKV with only a high entry, is reported
        // invalid with -1001.
        config("x", "x", "x", "x", 5, "on", ",'smart_splash_unit_ids':{'high':'bad','mid':'bad','low':'ca-app-pub-1/5'}");
        NetworkConfig.getMmkv().encode("SMART_BC_ADMOB_UNIT_IDS", "{\"high\":\"ca-app-pub-1/6\"}");
        manager.loadConfigured(open(AdType.SPL, AdType.BC));
        idle();
        List<String> splash = new ArrayList<>();
        for (String event : events) {
            if (event.contains(" SPL ")) {
                // Cuts each splash failure message after its code 1, so the comparison does not
                // depend on the message text that follows.
                splash.add(event.replaceAll(" 1 Invalid.*", " 1"));
            }
        }
        assertEquals(Arrays.asList("loading SPL HIGH", "failed SPL 1", "loading SPL MID", "failed SPL 1", "loading SPL LOW",
                "loaded SPL LOW"), splash);
        assertTrue(events.stream().anyMatch(e -> e.startsWith("failed BC -1001 BC smart unit IDs JSON is invalid: ")));
        assertEquals("done [SPL][BC][]", events.get(events.size() - 1));
    }

    @Test
    public void storedConfigurationShowsTheSplashAdThenTheMainBanner() throws Exception {
        config("x", "x", "ca-app-pub-1/3", "x", 5, "on", ",'smart_splash_unit_ids':{'high':'bad','mid':'ca-app-pub-1/5','low':'x'}");
        // Clearing the singleton makes SPLActivity create a new AdManager, which the test then
        // takes from AdManager.instance.
        AdManager.instance = null;
        // Created only, so its loads answer after its listener is wrapped here.
        Robolectric.buildActivity(SPLActivity.class).create();
        AdManager ads = AdManager.instance;
        AdManagerListener splash = ads.listener;
        // The wrapper records each load and forwards it to the splash screen's own listener, so
        // the splash ad is still shown; shown events are only recorded.
        ads.listener = new AdManagerListener() {
            public void onAdLoaded(AdType type, LoadedAdInfo info) { events.add("loaded " + type + " " + info.priority); splash.onAdLoaded(type, info); }
            public void onAdShown(AdType type) { events.add("shown " + type); }
        };
        // Loads answer asynchronously, so this polls in 10 ms steps, at most 500 times, until
        // three events arrive.
        for (int i = 0; i < 500 && events.size() < 3; i++) {
            Thread.sleep(10);
            idle();
        }
        // The banner loads first; the splash fails at HIGH, loads at MID and is shown.
        assertEquals(Arrays.asList("loaded BANNER NORMAL", "loaded SPL MID", "shown SPL"), events);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Setting up MainActivity places the banner already loaded by the splash screen into its
        // banner_container.
        assertSame(main.findViewById(R.id.banner_container), ads.bannerView.getParent());
    }

    @Test
    public void showChecksThenShowsAndClearsTheSlot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Activity finishing = Robolectric.buildActivity(Activity.class).setup().get();
        finishing.finish();
        // The finishing-activity check runs before the loaded check, giving -1005 here and -1002
        // for the live activity with nothing loaded.
        manager.show(finishing, AdType.SPL);
        manager.show(activity, AdType.SPL);
        assertEquals(Arrays.asList("showFailed SPL -1005 Activity is finishing or destroyed.",
                "showFailed SPL -1002 SPL is not loaded."), events);
        manager.loadConfigured(open(AdType.SPL));
        idle();
        events.clear();
        manager.show(activity, AdType.SPL);
        // The BC show is refused at once because the SPL show is in progress, so its failure is
        // recorded before the posted shown event.
        manager.show(activity, AdType.BC);
        idle();
        // Once SPL is shown and dismissed its slot is cleared, so a second show reports not loaded
        // and showingFullScreen is false again.
        manager.show(activity, AdType.SPL);
        assertEquals(Arrays.asList("showFailed BC -1002 Another full-screen ad is already showing.", "shown SPL",
                "dismissed SPL", "showFailed SPL -1002 SPL is not loaded."), events);
        assertFalse(manager.showingFullScreen);
    }
}
