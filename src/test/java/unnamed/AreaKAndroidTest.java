/*
 * Robolectric tests for several Android helpers: NotificationBuilder, PreDrawRunner,
 * ViewUpdateTask, HandlerScheduler, ContextIntentProvider, ComponentRegistrarFactory and
 * AnalyticsTask. Most tests record callbacks into the calls list, which starts empty in each test
 * because JUnit creates a new instance per test method.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.*;
import android.content.*;
import android.os.*;
import android.view.View;
import android.widget.FrameLayout;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;
import java.util.*;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AreaKAndroidTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final List<Object> calls = new ArrayList<>();

    @Test
    public void buildsNotification() {
        NotificationBuilder b = new NotificationBuilder(ctx, "ch");
        b.title = "T";
        // Setting AUTO_CANCEL and then clearing it leaves only ONGOING_EVENT among the two flags
        // checked below.
        b.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        b.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        b.setFlag(Notification.FLAG_AUTO_CANCEL, false);
        b.setStyle(new NotificationStyle() {
            // The style's apply runs on the platform builder during build, and its templateName is
            // stored under the compat template extra.
            public void apply(BuilderBridge bridge) { bridge.platformBuilder.setSubText("sub"); }
            public String templateName() { return "tpl"; }
        });
        Notification n = b.build();
        assertEquals("T sub tpl", n.extras.get(Notification.EXTRA_TITLE) + " " + n.extras.get(Notification.EXTRA_SUB_TEXT) + " " + n.extras.get("androidx.core.app.extra.COMPAT_TEMPLATE"));
        assertEquals(Notification.FLAG_ONGOING_EVENT, n.flags & (Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL));
        // limitLength cuts a 6000-character string down to 5120 characters.
        assertEquals(5120, NotificationBuilder.limitLength("x".repeat(6000)).length());
        // Removing the style also removes the template extra from later builds.
        b.setStyle(null);
        assertNull(b.build().extras.get("androidx.core.app.extra.COMPAT_TEMPLATE"));

        // The notification's defaults, delete intent, ticker and icon level are copied; silent drops sound and vibration.
        NotificationBuilder quiet = new NotificationBuilder(ctx, "ch");
        PendingIntent delete = PendingIntent.getBroadcast(ctx, 0, new Intent("delete"), PendingIntent.FLAG_IMMUTABLE);
        quiet.notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
        quiet.notification.deleteIntent = delete;
        quiet.notification.tickerText = "tick";
        quiet.notification.icon = android.R.drawable.ic_dialog_info;
        quiet.notification.iconLevel = 3;
        quiet.silent = true;
        Notification built = quiet.build();
        // With silent set, sound and vibration are removed from the defaults, leaving only LIGHTS,
        // while the delete intent, ticker text and icon level are kept.
        assertEquals(Notification.DEFAULT_LIGHTS + " " + delete + " tick 3", built.defaults + " " + built.deleteIntent + " " + built.tickerText + " " + built.iconLevel);
    }

    @Test
    public void preDrawRunsOnceAndNotAfterDetach() {
        FrameLayout parent = new FrameLayout(ctx);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(parent);
        View drawn = new View(ctx), detached = new View(ctx);
        parent.addView(drawn);
        parent.addView(detached);
        PreDrawRunner.installOnceDrawn(drawn, () -> calls.add("drawn"));
        PreDrawRunner.installOnceDrawn(detached, () -> calls.add("detached"));
        // The detached view's callback never runs, and the drawn one runs once although pre-draw
        // is dispatched twice.
        parent.removeView(detached);
        parent.getViewTreeObserver().dispatchOnPreDraw();
        parent.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals(List.of("drawn"), calls);
    }

    @Test
    public void viewUpdateTaskKinds() {
        View view = new View(ctx);
        mc0 owner = new mc0(new FrameLayout(ctx));
        fx2 item = new fx2(new hx2(View.GONE), new fx2.Owner(view));
        // With the item in neither owner list, kind 1 makes the view VISIBLE; once the item is
        // added to b and c, kind 1 applies GONE instead.
        new ViewUpdateTask(owner, item, 1).run();
        assertEquals(View.VISIBLE, view.getVisibility());
        owner.b.add(item);
        owner.c.add(item);
        new ViewUpdateTask(owner, item, 1).run();
        assertEquals(View.GONE, view.getVisibility());
        view.setVisibility(View.VISIBLE);
        // Run together, kinds 0 and 2 empty both owner lists and leave the view GONE.
        new ViewUpdateTask(owner, item, 0).run();
        new ViewUpdateTask(owner, item, 2).run();
        assertTrue(view.getVisibility() == View.GONE && owner.b.isEmpty() && owner.c.isEmpty());
    }

    @Test
    public void handlerSchedulerPostsNeverInline() {
        HandlerScheduler scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
        scheduler.scheduleDirect(() -> calls.add("direct"));
        // Disposing before the looper runs cancels the posted task, so "disposed" never appears.
        scheduler.scheduleDirect(() -> calls.add("disposed")).dispose();
        TaskWorker worker = scheduler.createWorker();
        assertNotSame(worker, scheduler.createWorker());
        worker.schedule(() -> calls.add("worker"));
        // Nothing runs inline; direct and worker tasks run only when the main looper idles, in
        // posting order.
        assertTrue(calls.isEmpty());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("direct", "worker"), calls);
    }

    @Test
    public void contextIntentProviderReadsSuppliersEachCall() {
        Intent[] intent = {new Intent("a")};
        // The supplier is read on every get, so the second signal carries intent b while the first
        // keeps intent a.
        ContextIntentProvider provider = new ContextIntentProvider(new ContextModule(ctx), () -> intent[0]);
        ContextIntentSignal first = provider.get();
        intent[0] = new Intent("b");
        ContextIntentSignal second = provider.get();
        assertTrue(second.context == ctx && first.intent.getAction().equals("a") && second.intent.getAction().equals("b"));
    }

    @Test
    public void componentRegistrarKinds() {
        // The executor runs tasks inline on the calling thread.
        Executor executor = Runnable::run;
        wc2 key = new wc2(Override.class, Executor.class);
        // The container returns the context for Context.class and an nr0 otherwise from b, the
        // key's type as a set from c, a provider returning the class from d, and the executor from
        // m only for the exact key.
        u9 container = new u9() {
            public Object b(Class type) { return type == Context.class ? ctx : new nr0("pk"); }
            public Set c(wc2 k) { return Set.of(k.type); }
            public InstanceProvider d(Class type) { return () -> type; }
            public Object m(wc2 k) { return k == key ? executor : null; }
        };
        // Kind 0 builds a gb0 from the container's answers; kinds 1 and 2 build the messaging and
        // remote config registrars, each given the executor found under the key.
        gb0 h = (gb0) new ComponentRegistrarFactory(key, 0).l(container);
        assertEquals(List.of(ctx, "pk", Set.of(r51.class), pc0.class, executor), List.of(h.context, h.persistenceKey, h.consumers, h.userAgentPublisher.get(), h.executor));
        assertSame(executor, ((FirebaseMessagingRegistrar) new ComponentRegistrarFactory(key, 1).l(container)).executor);
        assertSame(executor, ((RemoteConfigRegistrar) new ComponentRegistrarFactory(key, 2).l(container)).executor);
    }

    @Test
    public void analyticsTaskLogsOrClears() {
        MeasurementHost host = new MeasurementHost(new EventRecorder() {
            public void clearConditionalUserProperty(String a, String b, Bundle p) { calls.add("clear " + a + b); }
            public void logEvent(String a, String b, Bundle p, boolean x, boolean y, long t) { calls.add("log " + a + b + (t > 0)); }
        });
        // Kind 0 clears a conditional user property; kind 1 logs an event with a positive
        // timestamp.
        new AnalyticsTask(host, "p", "s", null, 0).run();
        new AnalyticsTask(host, "p", "s", null, 1).run();
        assertEquals(List.of("clear ps", "log pstrue"), calls);
    }
}
