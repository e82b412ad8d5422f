/*
 * Runs one of ten numbered actions, or a final fallback, selected by kind when the task is invoked
 * with no argument, taking its inputs from the two operand fields. The actions are unrelated:
 * showing a banner and starting an ad load on AdManager, setting its listener, removing a
 * listener, posting work to an executor, handling an HTTP/2 stream and settings update, collecting
 * JSON alternative names, and releasing a shared network callback. Kind 6 builds a kind 7 task for
 * the same connection and hands it to g33.b, so the settings merge and the listener notification
 * run as separate steps.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.work.impl.WorkDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNames;

/**
 * Runs one of several unrelated actions chosen by kind, reading its two operands from first and
 * second; kind must match the types those operands are cast to, or invoke() throws ClassCastException.
 */
public final class MultiTask implements Function0<Object> {
    public final Object first;
    public final Object second;
    /**
     * Kinds 0 to 9 select a case; every other value reaches the default branch.
     */
    public final int kind;

    public MultiTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Removes key from the shared map ku2.c while holding ku2.b; only when that leaves the map
     * empty is ku2.a unregistered from the ConnectivityManager and the fields f, d and e reset, so
     * the callback stays registered while any key remains. Removing a key that was never present
     * still runs the emptiness check.
     */
    private Object unregisterSharedCallback() {
        be0 key = (be0) this.first;
        ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
        synchronized (ku2.b) {
            Map map = ku2.c;
            map.remove(key);
            if (map.isEmpty()) {
                WorkLogger.get().debug(qj3.a, "NetworkRequestConstraintController unregister shared callback");
                connectivityManager.unregisterNetworkCallback(ku2.a);
                ku2.f = null;
                ku2.d = null;
                ku2.e = false;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                AdType adFormat = AdType.BANNER;
                AdManager manager = (AdManager) this.first;
                ViewGroup layout = (ViewGroup) this.second;
                LazyKvHolder kvHolder = AdEnvironment.holder;
                AdManagerListener listener = manager.listener;
                // onShowRequested fires before the loaded check, so listeners hear of the request
                // even when it then fails with error -1002.
                if (listener != null) {
                    listener.onShowRequested(adFormat);
                }
                View banner = manager.bannerView;
                if (banner == null || !manager.bannerLoaded) {
                    manager.notifyError(adFormat, -1002, "Banner is not loaded.");
                } else {
                    // A View can have only one parent, so the banner is detached from any previous
                    // ViewGroup first; adding it while still attached elsewhere would throw
                    // IllegalStateException.
                    ViewParent parent = banner.getParent();
                    ViewGroup oldParent = null;
                    if (parent instanceof ViewGroup) {
                        oldParent = (ViewGroup) parent;
                    }
                    if (oldParent != null) {
                        oldParent.removeView(banner);
                    }
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width of the layout,
                    // height sized to the banner.
                    layout.addView(banner, new ViewGroup.LayoutParams(-1, -2));
                    // The listener is read again instead of reusing the earlier reference, so
                    // onAdShown goes to whichever listener is set at that moment.
                    AdManagerListener shownListener = manager.listener;
                    if (shownListener != null) {
                        shownListener.onAdShown(adFormat);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AdManager manager = (AdManager) this.first;
                LinkedHashSet<AdType> formats = (LinkedHashSet) this.second;
                manager.getClass();
                LazyKvHolder kvHolder = AdEnvironment.holder;
                Objects.toString(formats);
                // A request is refused with no state change when the set is empty, or when a
                // request is pending or initialization has begun; only the final branch changes
                // manager state.
                if (formats.isEmpty()) {
                    AdManagerListener listener = manager.listener;
                    if (listener != null) {
                        listener.onLoadRejected(formats, "No ad type was requested.");
                    }
                } else if (manager.currentRequest != null || manager.initialized) {
                    AdManagerListener listener = manager.listener;
                    if (listener != null) {
                        listener.onLoadRejected(formats, "Another load request is already running.");
                    }
                } else {
                    // Clears earlier failure records for just the requested formats, then marks
                    // each one WAITING_FOR_INIT in the set's iteration order.
                    for (AdType format : formats) {
                        manager.failedKeys.remove(format);
                    }
                    LinkedHashMap statuses = new LinkedHashMap();
                    for (AdType format : formats) {
                        statuses.put(format, LoadStatus.WAITING_FOR_INIT);
                    }
                    // Request ids grow by one per accepted request, so after requestSequence 4 the
                    // new request gets 5, and that id is passed to the load or initialization
                    // work.
                    long requestId = manager.requestSequence + 1L;
                    manager.requestSequence = requestId;
                    manager.currentRequest = new AdLoadRequest(requestId, statuses);
                    LazyKvHolder requestKvHolder = AdEnvironment.holder;
                    boolean initDone = false;
                    // A failure reading the IS_DT_INIT_DONE flag is swallowed and treated as not
                    // done, which routes the request through initialization.
                    try {
                        initDone = NetworkConfig.getMmkv().getBoolean("IS_DT_INIT_DONE", false);
                    } catch (Throwable th) {
                        LazyKvHolder errorKvHolder = AdEnvironment.holder;
                        th.getMessage();
                    }
                    AdManagerListener listener = manager.listener;
                    if (initDone) {
                        // Initialization already recorded as done: loadConfigured is called
                        // directly with the new id.
                        manager.loadConfigured(requestId);
                    } else {
                        // initialized is set before the thread starts, so a second request
                        // arriving meanwhile takes the already-running rejection above.
                        manager.initialized = true;
                        if (listener != null) {
                            listener.onInitializationStarted();
                        }
                        new Thread(new AdManagerTask(manager, requestId, 1), "AdMob-Initialization").start();
                    }
                }
                return Unit.INSTANCE;
            }
            // Replaces the listener; null is accepted and silences the callbacks in kinds 0 and 1,
            // which both check for null.
            case 2: {
                ((AdManager) this.first).listener = (AdManagerListener) this.second;
                LazyKvHolder kvHolder = AdEnvironment.holder;
                return Unit.INSTANCE;
            }
            case 3: {
                tk tracker = (tk) this.first;
                rk listener = (rk) this.second;
                n20 target = tracker.a;
                // Locks target.c; target's d() runs only when this call removed the listener and
                // left the set empty, so removing an absent listener, or one of several, does
                // nothing more.
                synchronized (target.c) {
                    if (target.d.remove(listener) && target.d.isEmpty()) {
                        target.d();
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ek3 updater = (ek3) this.first;
                UUID id = (UUID) this.second;
                yl2 executor = updater.c;
                executor.getClass();
                // executor is null-checked by getClass() before a k1 task built from updater and
                // id is posted to it; jp2.b is then called with updater's b, c and e fields.
                executor.o(new k1(2, updater, id));
                jp2.b(updater.b, updater.c, updater.e);
                return Unit.INSTANCE;
            }
            case 5: {
                h71 connection = (h71) this.first;
                q71 stream = (q71) this.second;
                // An IOException from the listener is logged at level 4 with the connection's y
                // field, then the stream is closed via c with PROTOCOL_ERROR; an IOException from
                // that close is dropped so the task still returns Unit.
                try {
                    // lets the IOException handler compile; the call throws it undeclared
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.w.b(stream);
                } catch (IOException e) {
                    e82 platform = e82.a;
                    e82.a.j(4, "Http2Connection.Listener failure for " + connection.y, e);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        stream.c(dm0.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // merges the received settings into the current ones and grows each open stream's window
                g71 reader = (g71) this.first;
                ms2 incoming = (ms2) this.second;
                Ref.ObjectRef merged = new Ref.ObjectRef();
                h71 connection = reader.x;
                q71[] streams = null;
                long delta;
                // Lock order is connection.S, then the connection itself; stream windows are
                // adjusted only after both locks are released, each under its own stream's lock.
                synchronized (connection.S) {
                    synchronized (connection) {
                        ms2 previous = connection.N;
                        ms2 combined = new ms2();
                        previous.getClass();
                        // Ten setting slots; bit i of field a marks slot i as present. Previous
                        // values are copied first and incoming ones second, so incoming wins:
                        // previous slot 4 = 65535 and incoming slot 4 = 131072 leave 131072, while
                        // slots present only in previous are kept.
                        for (int i = 0; i < 10; i++) {
                            if (((1 << i) & previous.a) != 0) {
                                combined.b(i, previous.b[i]);
                            }
                        }
                        for (int i = 0; i < 10; i++) {
                            if (((1 << i) & incoming.a) != 0) {
                                combined.b(i, incoming.b[i]);
                            }
                        }
                        merged.element = combined;
                        // delta is combined.a() minus previous.a(); for example 65535 before and
                        // 131072 after gives 65537. Streams are snapshotted only when delta is
                        // nonzero and connection.x is non-empty.
                        delta = ((long) combined.a()) - previous.a();
                        if (delta != 0L && !connection.x.isEmpty()) {
                            streams = (q71[]) connection.x.values().toArray(new q71[0]);
                        }
                        ms2 settings = (ms2) merged.element;
                        settings.getClass();
                        // The merged settings are stored on the connection before the kind 7 task
                        // is queued, so that task reads the same object merged holds.
                        connection.N = settings;
                        g33.b(connection.F, connection.y + " onSettings", new MultiTask(7, connection, merged));
                    }
                    try {
                        // If S rejects the merged settings with an IOException, the connection is
                        // shut down via e with PROTOCOL_ERROR passed for both codes.
                        connection.S.e((ms2) merged.element);
                    } catch (IOException e) {
                        dm0 code = dm0.PROTOCOL_ERROR;
                        connection.e(code, code, e);
                    }
                }
                if (streams != null) {
                    for (q71 stream : streams) {
                        synchronized (stream) {
                            // Every snapshotted stream gets delta added to A, negative values
                            // included; waiting threads are woken only when it grows.
                            stream.A += delta;
                            if (delta > 0L) {
                                stream.notifyAll();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                h71 connection = (h71) this.first;
                Ref.ObjectRef merged = (Ref.ObjectRef) this.second;
                // Hands the listener the connection and the settings merged in kind 6; the
                // ObjectRef was filled before this task was created.
                connection.w.a(connection, (ms2) merged.element);
                return Unit.INSTANCE;
            }
            case 8: {
                // maps every suggested alternative name to the index of its element
                SerialDescriptor descriptor = (SerialDescriptor) this.first;
                Json json = (Json) this.second;
                Map names = new LinkedHashMap();
                // qg6.o runs with json and descriptor before any names are gathered.
                qg6.o(json, descriptor);
                int count = descriptor.getElementsCount();
                for (int index = 0; index < count; index++) {
                    Iterable annotations = descriptor.getElementAnnotations(index);
                    ArrayList matches = new ArrayList();
                    for (Object next : annotations) {
                        if (next instanceof JsonNames) {
                            matches.add(next);
                        }
                    }
                    // An element contributes only when it carries exactly one JsonNames
                    // annotation; none, or two and more, count as none.
                    JsonNames nameAnnotation = (JsonNames) (matches.size() == 1 ? matches.get(0) : null);
                    if (nameAnnotation != null) {
                        String[] suggested = nameAnnotation.names();
                        if (suggested != null) {
                            for (String name : suggested) {
                                String elementKind = Intrinsics.areEqual(descriptor.getKind(), SerialKind.ENUM.INSTANCE) ? "enum value" : "property";
                                // A name already taken, by an earlier element or earlier in the
                                // same element's list, raises bf1 naming both elements; names
                                // ["a","b"] on property 0 and ["b"] on property 2 fail at "b" for
                                // property 2, citing property 0.
                                if (names.containsKey(name)) {
                                    StringBuilder sb = new StringBuilder("The suggested name '");
                                    sb.append(name);
                                    sb.append("' for ");
                                    sb.append(elementKind);
                                    sb.append(" ");
                                    sb.append(descriptor.getElementName(index));
                                    sb.append(" is already one of the names for ");
                                    sb.append(elementKind);
                                    sb.append(" ");
                                    sb.append(descriptor.getElementName(((Number) MapsKt.getValue(names, name)).intValue()));
                                    sb.append(" in ");
                                    sb.append(descriptor);
                                    throw new bf1(o21.e(sb.toString(), null, null, -1, null));
                                }
                                // Each name maps to the index of the element that declared it;
                                // insertion order follows element index, then annotation order.
                                names.put(name, Integer.valueOf(index));
                            }
                        }
                    }
                }
                // An empty result is replaced by the shared empty map rather than returning the
                // new empty map.
                return names.isEmpty() ? MapsKt.emptyMap() : names;
            }
            case 9:
                // Kind 9 releases one key's share of the shared network callback.
                return unregisterSharedCallback();
            default:
                // Any kind outside 0 to 9 applies first, as a Function1, to second as a
                // WorkDatabase and returns its result.
                return ((Function1) this.first).invoke((WorkDatabase) this.second);
        }
    }
}
