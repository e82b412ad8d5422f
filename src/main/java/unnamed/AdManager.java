/*
 * Loads AdMob formats (SPL, BC, banner, rewarded) for one request at a time and presents the
 * cached full-screen ones. loadConfigured takes the currentRequest, whose statuses map lists the
 * wanted formats. It marks each format LOADED if already cached or LOADING otherwise, posts a
 * TimeoutTicker on the main handler and starts each loader. Loader results end in onLoaded or
 * notifyFailed, both route through setStatus, and setStatus calls checkAllFinished; finishRequest
 * stops the timer, gives the listener a RequestSummary and clears currentRequest. Results carry
 * their request's sequence id and are dropped when it no longer matches currentRequest.id.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Incarca si afiseaza reklamele AdMob (splash, BC, banner, rewarded) si tine status-ul fiecarui
 * format pentru cererea curenta.
 */
public final class AdManager {

    /**
     * Shared instance slot; volatile so a reference written on one thread is seen by readers on
     * other threads.
     */
    public static volatile AdManager instance;

    public static final InstanceLock lock =
            new InstanceLock();

    /**
     * The application context, not the caller's, is kept, and every loader and the BannerView are
     * built from it, so loaded ads do not hold on to an Activity.
     */
    public final Context appContext;

    /**
     * Bound to the main looper; the timeout ticker and the posts from runOnMain both go through
     * it, so that work runs on the UI thread.
     */
    public final Handler mainHandler;

    /**
     * May be null; every notify path checks it before calling, so events are simply not reported
     * while no listener is set.
     */
    public AdManagerListener listener;

    public boolean initialized;

    /**
     * Set just before a full-screen ad is shown and reset if show throws; while it is true, show
     * rejects further requests with code -1002.
     */
    public volatile boolean showingFullScreen;

    public long requestSequence;

    /** Cererea curenta care asteapta sa termine toate load-urile. */
    public AdLoadRequest currentRequest;

    /**
     * Formats whose last outcome in a request was a failure or timeout; setStatus and timeout add
     * to it, and setStatus removes a format again for the status at ordinal 2.
     */
    public final LinkedHashSet<AdType> failedKeys;

    /** Ultimul format incarcat, cu unitId/priority. */
    public final LinkedHashMap<AdType, LoadedAdInfo> statuses;

    /**
     * Cached SPL ad; non-null means isLoaded(SPL) is true, and show clears it before presenting so
     * one loaded ad is shown at most once.
     */
    public FullScreenAd splashAd;

    /**
     * Cached BC ad, handled the same way as splashAd by show and isLoaded.
     */
    public FullScreenAd interstitialAd;

    /**
     * Current banner view; loadBanner replaces it after destroyBanner, and isLoaded(BANNER) also
     * needs bannerLoaded to be true.
     */
    public BannerView bannerView;

    /** Folosit de isLoaded pentru banner. */
    public boolean bannerLoaded;

    /**
     * Cleared at the start of loadRewarded, so isLoaded(REWARDED) is false while a rewarded load
     * is in flight.
     */
    public RewardedFullScreenAd rewardedAd;

    /**
     * Pending timeout tick, kept so finishRequest can remove it from the main handler before it
     * fires again.
     */
    public TimeoutTicker timeoutTask;

    public AdManager(Context context) {
        // Holding the application context keeps this long-lived manager from keeping an Activity
        // alive.
        this.appContext = context.getApplicationContext();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.statuses = new LinkedHashMap<>();
        this.failedKeys = new LinkedHashSet<>();
        LazyKvHolder holder = AdEnvironment.holder;
    }

    /** Incarca o lista de unit IDs incepand de la pozitia {@code i}. */
    public final void loadFromList(AdType type, List configs, int i, long sequence) {
        // Stops the chain when the request has moved on or this format is no longer LOADING, for
        // example after a timeout marked it TIMED_OUT or an earlier entry already reported.
        if (!this.isLoading(sequence, type)) {
            LazyKvHolder holder = AdEnvironment.holder;
            Objects.toString(type);
            return;
        }
        // Index i must lie inside configs; List.get throws otherwise, and this method does no
        // bound check of its own.
        AdLoadConfig config = (AdLoadConfig) configs.get(i);
        UnitPriority priority = config.priority;
        // A blank, "nil" or "null" unit ID fails the whole format at once; the next list entry is
        // not tried from here.
        if (!isValidUnitId(config.unitId)) {
            notifyFailed(sequence, type, type + " " + priority + " unit ID is empty or nil.",
                    config.unitId, priority);
            return;
        }
        notifyLoading(type, config);
        LazyKvHolder holder2 = AdEnvironment.holder;
        try {
            Context context = this.appContext;
            AdRequestBuilder builder = new AdRequestBuilder(2);
            // The callback gets the sequence, config, index and list, which is what lets a later
            // result be tied back to this request and this position in the list.
            FullScreenAdLoader.load(context, config.unitId, new AdRequestParams(builder),
                    new FullScreenLoadCallback(this, sequence, type, config, i, configs));
        } catch (Throwable r) {
            // A synchronous throw from the load call is reported like a load failure, so the
            // request can still finish instead of waiting for the timeout.
            notifyFailed(sequence, type, type + " load call failed: " + r.getMessage(), config.unitId,
                    priority);
        }
    }

    // ── BANNER ─────────────────────────────────────────────────────────────────

    /** Releaseaza view-ul banner cached si il scoate din parent. */
    public final void destroyBanner() {
        BannerView bannerAdView = this.bannerView;
        ViewParent parent = null;
        ViewParent parent2 = bannerAdView == null ? null : bannerAdView.getParent();
        // Only a ViewGroup parent can remove the view; any other parent, or none, leaves detaching
        // undone and goes straight to destroy.
        if (parent2 instanceof ViewGroup){
        parent = parent2;
        }
        ViewGroup parent3 = (ViewGroup) parent;
        if (parent3 != null){
            parent3.removeView(bannerAdView);
        }
        if (bannerAdView != null){
            // Releases the banner's resources; the field is nulled afterwards so isLoaded(BANNER)
            // turns false.
            bannerAdView.destroy();
        }
        this.bannerView = null;
        this.bannerLoaded = false;
        // Dropping the cached info keeps loadConfigured from reporting a destroyed banner as
        // already loaded.
        statuses.remove(AdType.BANNER);
        LazyKvHolder holder = AdEnvironment.holder;
    }

    /** Loadeaza banner-ul. Path scurt — nu foloseste fallback list. */
    public final void loadBanner(long sequence) {
        AdType type = AdType.BANNER;
        String unitId = UnitIds.unitIdFor(type);
        AdLoadConfig config = new AdLoadConfig(UnitPriority.NORMAL, unitId);
        if (!isValidUnitId(unitId)) {
            // Mask 32 is 0x20, which lacks bit 0x10, so the failure keeps the bad unitId for the
            // listener to see.
            failLoad(this, sequence, type, "BANNER unit ID is empty or nil.", unitId, 32);
            return;
        }
        // Any earlier banner is detached and destroyed first, so at most one banner view is held
        // at a time.
        destroyBanner();
        BannerView bannerAdView = new BannerView(this.appContext);
        this.bannerView = bannerAdView;
        this.bannerLoaded = false;
        bannerAdView.setAdUnitId(unitId);
        bannerAdView.setAdSize(BannerSize.STANDARD);
        notifyLoading(type, config);
        // The listener receives this exact view and sequence, so a result from a replaced banner
        // or an old request can be told apart.
        bannerAdView.setAdListener(new BannerLoadListener(this, bannerAdView, sequence, config, unitId));
        try {
            LazyKvHolder holder = AdEnvironment.holder;
            AdRequestBuilder builder = new AdRequestBuilder(2);
            bannerAdView.loadAd(new AdRequestParams(builder));
        } catch (Throwable t) {
            String message = t.getMessage();
            // Destroying on a throw keeps a half-built banner from being left in bannerView.
            destroyBanner();
            failLoad(this, sequence, type, "BANNER load call failed: " + message, unitId, 32);
        }
    }

    /** Loadeaza reklama rewarded, fara fallback unit ID-uri. */
    public final void loadRewarded(long sequence) {
        AdType type = AdType.REWARDED;
        String unitId = UnitIds.unitIdFor(type);
        AdLoadConfig config = new AdLoadConfig(UnitPriority.NORMAL, unitId);
        if (!isValidUnitId(unitId)) {
            failLoad(this, sequence, type, "REWARDED unit ID is empty or nil.", unitId, 32);
            return;
        }
        // Cleared before loading so a previous rewarded ad is not treated as the result of this
        // request.
        this.rewardedAd = null;
        notifyLoading(type, config);
        try {
            Context context = this.appContext;
            LazyKvHolder holder = AdEnvironment.holder;
            AdRequestBuilder builder = new AdRequestBuilder(2);
            RewardedFullScreenAd.load(context, unitId, new AdRequestParams(builder),
                    new RewardedLoadCallback(this, sequence, config));
        } catch (Throwable t) {
            failLoad(this, sequence, type, "REWARDED load call failed: " + t.getMessage(), unitId, 32);
        }
    }

    /** Notifica listener-ul ca un format incepe sa se incarce, cu unitId + priority. */
    public final void notifyLoading(AdType type, AdLoadConfig config) {
        LazyKvHolder holder = AdEnvironment.holder;
        UnitPriority priority = config.priority;
        AdManagerListener listener0 = this.listener;
        if (listener0 != null) {
            listener0.onAdLoading(type, priority, config.unitId);
        }
    }

    /**
     * Marcheaza esecul. Daca formatul nu mai e LOADING in {@code currentRequest}, ignora mesajul.
     */
    public final void notifyFailed(long sequence, AdType type, String message, String unitId, UnitPriority priority) {
        // Stale or duplicate failures, such as one arriving after a timeout, are dropped without
        // reaching the listener.
        if (!isLoading(sequence, type)) {
            LazyKvHolder holder = AdEnvironment.holder;
            Objects.toString(type);
            return;
        }
        // Code -1001 with domain "AdMobManager" marks failures raised by this class itself; SDK
        // errors go through toResult and keep the SDK's own code.
        LoadFailure result = new LoadFailure(-1001, "AdMobManager", message, unitId, priority, false, null);
        LazyKvHolder holder2 = AdEnvironment.holder;
        Objects.toString(type);
        Objects.toString(priority);
        AdManagerListener activeListener = this.listener;
        if (activeListener != null) {
            activeListener.onAdFailedToLoad(type, result);
        }
        // The listener hears of the failure first; setStatus can then finish the whole request.
        setStatus(sequence, type, LoadStatus.FAILED);
    }

    /** Marcheaza un format ca pregatit, specificand prioritatea care a reusit. */
    public final void onLoaded(long sequence, AdType type, AdLoadConfig config) {
        UnitPriority priority = config.priority;
        // The last flag is false for a fresh load; loadConfigured reports already-cached ads with
        // true.
        LoadedAdInfo status = new LoadedAdInfo(config.unitId, priority, false);
        // The cached info is stored before the sequence is checked, so a late success still leaves
        // its info behind even when setStatus drops the status change.
        statuses.put(type, status);
        LazyKvHolder holder = AdEnvironment.holder;
        Objects.toString(type);
        Objects.toString(priority);
        AdManagerListener activeListener = this.listener;
        if (activeListener != null) {
            activeListener.onAdLoaded(type, status);
        }
        setStatus(sequence, type, LoadStatus.LOADED);
    }

    // ── SHOW ────────────────────────────────────────────────────────────────────

    /** Prezinta un format full-screen pre-incarcat (SPL sau BC). */
    public final void show(Activity activity, AdType type) {
        LazyKvHolder holder = AdEnvironment.holder;
        Objects.toString(type);
        AdManagerListener activeListener = this.listener;
        if (activeListener != null) {
            activeListener.onShowRequested(type);
        }
        // A finishing or destroyed Activity gets code -1005, and no ad is taken from the cache, so
        // the ad stays available for later.
        if (activity.isFinishing() || activity.isDestroyed()) {
            notifyError(type, -1005, "Activity is finishing or destroyed.");
            return;
        }
        // Only one full-screen ad at a time; the cached ad is left in place when this check fails.
        if (this.showingFullScreen) {
            notifyError(type, -1002, "Another full-screen ad is already showing.");
            return;
        }
        FullScreenAd adRef = null;
        AdType format = type;
        // Ordinal 0 is SPL and 1 is BC; for any other format adRef stays null and the call ends
        // with the "not loaded" error.
        switch (format.ordinal()) {
            case 0: {
                adRef = this.splashAd;
                break;
            }
            case 1: {
                adRef = this.interstitialAd;
                break;
            }
        }
        if (adRef == null) {
            notifyError(type, -1002, type + " is not loaded.");
            return;
        }
        // The cache slot is cleared before showing, so the same ad cannot be shown twice and
        // isLoaded turns false at once.
        switch (type.ordinal()) {
            case 0:
                this.splashAd = null;
                break;
            case 1:
                this.interstitialAd = null;
                break;
        }
        statuses.remove(type);
        ShowCallback contentCallback = new ShowCallback(this, type);
        try {
            // The content callback is bound through the remote delegate; a RemoteException is only
            // logged and the ad is still shown.
            RemoteFullScreenAd innerCallback = adRef.delegate;
            if (innerCallback != null) {
                innerCallback.setContentCallback(new ContentCallbackBinder(contentCallback));
            }
        } catch (RemoteException e) {
            AdLogs.warn("#007 Could not call remote method.", e);
        }
        // Set before show so that a second show call arriving meanwhile is rejected.
        this.setShowing(true, type);
        try {
            adRef.show(activity);
        } catch (Throwable e) {
            // On a throw the flag is reset, so a failed show does not block every later
            // full-screen ad.
            this.setShowing(false, type);
            notifyError(type, -1002, type + " show call failed: " + e.getMessage());
        }
    }

    /**
     * Notifica o eroare de show, fara status tracking.
     */
    public final void notifyError(AdType type, int code, String message) {
        // Show errors only reach the listener; no request status or failedKeys entry changes.
        ShowError result = new ShowError("AdMobManager", code, message);
        LazyKvHolder holder = AdEnvironment.holder;
        Objects.toString(type);
        AdManagerListener listener0 = this.listener;
        if (listener0 != null) {
            listener0.onShowFailed(type, result);
        }
    }

    // ── ALL FINISHED + CLEANUP ──────────────────────────────────────────────────

    /** Inchide cererea cand toate formatele sunt LOADED, FAILED sau TIMED_OUT. */
    public final void checkAllFinished(long sequence) {
        AdLoadRequest request = this.currentRequest;
        // Only the current request can be closed; calls carrying an old sequence do nothing.
        if (request == null || request.id != sequence) {
            return;
        }
        Iterable statuses0 = request.statuses.values();
        boolean allDone;
        // An empty status map counts as finished, so a request naming no formats closes at once.
        if (statuses0 instanceof Collection && ((Collection)statuses0).isEmpty()) {
            allDone = true;
        } else {
            Iterator iterator = statuses0.iterator();
            allDone = true;
            do {
                if (!iterator.hasNext()) break;
                LoadStatus status = (LoadStatus) iterator.next();
                // Any status other than LOADED, FAILED or TIMED_OUT keeps the request open; for
                // example, {SPL: LOADED, BANNER: LOADING} leaves allDone false.
                if (status == LoadStatus.LOADED || status == LoadStatus.FAILED || status == LoadStatus.TIMED_OUT) continue;
                allDone = false; break;
            } while (allDone);
        }
        if (allDone) {
            finishRequest(request, FinishReason.ALL_REQUESTS_FINISHED);
        }
    }

    /**
     * Opreste timer-ul daca ruleaza, construieste {@link RequestSummary} si notifica listener-ul.
     * Ignorat daca {@code request} nu mai e cererea curenta.
     */
    public final void finishRequest(AdLoadRequest request, FinishReason reason) {
        AdLoadRequest active = this.currentRequest;
        // Guards against closing twice, for example a timeout that already finished the request
        // followed by a late checkAllFinished.
        if (active == null || active.id != request.id) {
            LazyKvHolder holder = AdEnvironment.holder;
            long sequence = request.id;
            return;
        }
        // The timer is stopped and onTimerStopped is sent only when it was running, so finishing
        // twice cannot report the stop twice.
        if (request.timerRunning) {
            TimeoutTicker timeoutTask = this.timeoutTask;
            if (timeoutTask != null) {
                this.mainHandler.removeCallbacks(timeoutTask);
            }
            this.timeoutTask = null;
            request.timerRunning = false;
            LazyKvHolder holder2 = AdEnvironment.holder;
            Objects.toString(reason);
            AdManagerListener listener = this.listener;
            if (listener != null) {
                listener.onTimerStopped(reason);
            }
        }
        // The summary takes a copy of the statuses, so later changes to the request map cannot
        // alter what the listener received.
        RequestSummary result = new RequestSummary(MapsKt.toMap(request.statuses));
        // Once cleared, isLoading and setStatus reject every result still carrying this sequence.
        this.currentRequest = null;
        LazyKvHolder holder3 = AdEnvironment.holder;
        Set loaded = result.loadedFormats();
        Set failed = result.failedFormats();
        Set timedOut = result.timedOutFormats();
        result.loadedFormats().isEmpty();
        Objects.toString(loaded);
        Objects.toString(failed);
        Objects.toString(timedOut);
        AdManagerListener listener2 = this.listener;
        if (listener2 != null) {
            listener2.onRequestFinished(result);
        }
    }

    /**
     * Marcheaza fiecare format still-in-flight cu TIMED_OUT, apoi declanseaza
     * {@link #finishRequest}.
     */
    public final void timeout(long sequence) {
        AdLoadRequest request = this.currentRequest;
        if (request == null) {
            LazyKvHolder holder = AdEnvironment.holder;
            return;
        }
        LinkedHashMap statusMap = request.statuses;
        // A tick from an earlier request does nothing to the current one.
        if (request.id != sequence) {
            LazyKvHolder holder2 = AdEnvironment.holder;
            return;
        }
        LazyKvHolder holder3 = AdEnvironment.holder;
        // Only values of existing keys are replaced, which is not a structural change, so
        // iterating and putting together does not trigger ConcurrentModificationException.
        Iterator iterator = statusMap.entrySet().iterator();
        while (iterator.hasNext()) {
            java.util.Map.Entry entry = (java.util.Map.Entry) iterator.next();
            AdType type = (AdType) entry.getKey();
            LoadStatus status = (LoadStatus) entry.getValue();
            if (status == LoadStatus.LOADING || status == LoadStatus.WAITING_FOR_INIT) {
                statusMap.put(type, LoadStatus.TIMED_OUT);
                this.failedKeys.add(type);
                LazyKvHolder holder4 = AdEnvironment.holder;
                Objects.toString(type);
                AdManagerListener listener = this.listener;
                if (listener != null) {
                    // Timeouts use code -1004 with an empty unitId and NORMAL priority, since no
                    // particular unit is known here.
                    listener.onAdFailedToLoad(type, new LoadFailure(-1004, "AdMobManager", type + " load timed out.", "", UnitPriority.NORMAL, false, null));
                }
                // The banner is destroyed so that a load finishing after the timeout leaves no
                // stray view behind.
                if (type == AdType.BANNER) {
                    this.destroyBanner();
                }
            }
        }
        // Called after every in-flight format is marked, so the summary lists those formats as
        // timed out.
        this.finishRequest(request, FinishReason.TIMEOUT);
    }

    /**
     * Only the flag changes; the format argument does not alter the result.
     */
    public final void setShowing(boolean isShowing, AdType type) {
        this.showingFullScreen = isShowing;
        LazyKvHolder holder = AdEnvironment.holder;
        Objects.toString(type);
    }

    public final void setStatus(long sequence, AdType type, LoadStatus newStatus) {
        AdLoadRequest request = this.currentRequest;
        // Results for a request that is no longer current are dropped, so an old load cannot
        // change the new request's map.
        if (request == null || request.id != sequence) {
            LazyKvHolder holder = AdEnvironment.holder;
            Objects.toString(type);
            Objects.toString(newStatus);
            return;
        }
        request.statuses.put(type, newStatus);
        // The status at ordinal 2 clears the format from failedKeys, those at ordinals 3 and 4 add
        // it, and any other status leaves the set unchanged.
        switch (newStatus.ordinal()) {
            case 2: {
                this.failedKeys.remove(type);
                break;
            }
            case 3:
            case 4: {
                this.failedKeys.add(type);
                break;
            }
        }
        LazyKvHolder holder = AdEnvironment.holder;
        Objects.toString(type);
        newStatus.toString();
        // Each status change re-checks completion, so the last format to settle closes the
        // request.
        checkAllFinished(sequence);
    }

    /** Porneste timer-ul de timeout si incarca formatele care nu sunt deja in cache. */
    public final void loadConfigured(long sequence) {
        AdLoadRequest current = this.currentRequest;
        // A sequence that is not the current request's is ignored and nothing is loaded.
        if (current == null || current.id != sequence) {
            LazyKvHolder holder = AdEnvironment.holder;
        } else {
            LazyKvHolder holder = AdEnvironment.holder;
            LinkedHashMap statusMap = current.statuses;
            Objects.toString(statusMap.keySet());
            if (this.listener != null) {
                statusMap.keySet().getClass();
            }
            // The map's keys are the formats this request wants; a format already cached starts as
            // LOADED and is not loaded again.
            Iterator iterator = statusMap.keySet().iterator();
            while (iterator.hasNext()) {
                AdType type = (AdType) iterator.next();
                type.getClass();
                LoadStatus status = this.isLoaded(type) ? LoadStatus.LOADED : LoadStatus.LOADING;
                statusMap.put(type, status);
            }
            int timeoutMs;
            try {
                // A failure to read the configured value counts as 0, which makes the request time
                // out at once.
                timeoutMs = AdEnvironment.loadTimeoutSeconds();
            } catch (Throwable t) {
                LazyKvHolder holder2 = AdEnvironment.holder;
                t.getMessage();
                timeoutMs = 0;
            }
            // The timer is marked running before any early timeout, so finishRequest also reports
            // onTimerStopped in that case.
            current.timerRunning = true;
            current.elapsedTicks = 0;
            AdManagerListener listener = this.listener;
            if (listener != null) {
                listener.onTimerStarted();
            }
            // A value of 0 or below marks every LOADING format TIMED_OUT and finishes the request
            // before any load starts.
            if (timeoutMs <= 0) {
                this.timeout(sequence);
            } else {
                // The ticker's first run is 1000 ms away; elapsedTicks was reset just above so
                // counting starts from zero for this request.
                TimeoutTicker timeoutTask = new TimeoutTicker(this, current, timeoutMs, 0);
                this.timeoutTask = timeoutTask;
                this.mainHandler.postDelayed(timeoutTask, 1000L);
                for (java.util.Map.Entry entry : (java.util.Set<java.util.Map.Entry>) statusMap.entrySet()) {
                    AdType type = (AdType) entry.getKey();
                    LoadStatus status = (LoadStatus) entry.getValue();
                    boolean t = false;

                    // Cached formats are reported with the last flag true and skip loading;
                    // "unknown" is used when no cached info exists.
                    if (status == LoadStatus.LOADED) {
                        LoadedAdInfo orElse = this.statuses.get(type);
                        LoadedAdInfo init;
                        if (orElse != null) {
                            String unitId = orElse.unitId;
                            UnitPriority priority = orElse.priority;
                            init = new LoadedAdInfo(unitId, priority, true);
                        } else {
                            init = new LoadedAdInfo("unknown", UnitPriority.NORMAL, true);
                        }
                        LazyKvHolder holder3 = AdEnvironment.holder;
                        Objects.toString(type);
                        AdManagerListener listener2 = this.listener;
                        if (listener2 != null) {
                            listener2.onAdLoaded(type, init);
                        }
                        continue;
                    }
                    try {
                        switch (type.ordinal()) {
                            case 0: {
                                long id = current.id;
                                AdType format = AdType.SPL;
                                // Formats marked as smart load from a three-entry HIGH, MID, LOW
                                // list; a null list means the error was already reported, so
                                // loading is skipped.
                                boolean n = UnitIds.isSmart(format);
                                LazyKvHolder holder4 = AdEnvironment.holder;
                                List fallbackList;
                                if (n) {
                                    fallbackList = this.getUnitIds(id, format);
                                    t = fallbackList == null;
                                } else {
                                    // Otherwise a single NORMAL entry with the configured unit ID
                                    // is tried.
                                    fallbackList = CollectionsKt.listOf(new AdLoadConfig(UnitPriority.NORMAL, UnitIds.unitIdFor(format)));
                                }
                                if (! t) {
                                    // The old cached ad is dropped so that isLoaded reflects only
                                    // the result of this load.
                                    this.splashAd = null;
                                    this.loadFromList(format, fallbackList, 0, id);
                                }
                                break;
                            }
                            case 1: {
                                long id = current.id;
                                AdType format = AdType.BC;
                                boolean n2 = UnitIds.isSmart(format);
                                LazyKvHolder holder5 = AdEnvironment.holder;
                                List fallbackList;
                                if (n2) {
                                    fallbackList = this.getUnitIds(id, format);
                                    t = fallbackList == null;
                                } else {
                                    fallbackList = CollectionsKt.listOf(new AdLoadConfig(UnitPriority.NORMAL, UnitIds.unitIdFor(format)));
                                }
                                if (! t) {
                                    this.interstitialAd = null;
                                    this.loadFromList(format, fallbackList, 0, id);
                                }
                                break;
                            }
                            case 2: {
                                long id = current.id;
                                this.loadBanner(id);
                                break;
                            }
                            case 3: {
                                long id = current.id;
                                this.loadRewarded(id);
                                break;
                            }
                            default:
                                // Reached only for a format beyond the four handled ones; the
                                // catch below turns it into a load failure.
                                throw new NoWhenBranchMatchedException();
                        }
                    } catch (Throwable e) {
                        long id = current.id;
                        String message = e.getMessage();
                        // Mask 48 is 0x30 and contains bit 0x10, so the failure carries an empty
                        // unitId.
                        failLoad(this, id, type, type + " configuration could not be read: " + message, null, 48);
                    }
                }
                // formatele deja terminate inchid cererea imediat
                this.checkAllFinished(sequence);
            }
        }
    }

    // ── Castuire (predicate helpers) ─────────────────────────────────────────────

    /** Varianta cu valori implicite: bitul 0x10 din {@code mask} goleste unitId-ul. */
    public static void failLoad(AdManager manager, long sequence, AdType type, String message, String unitId, int mask) {
        // Priority is always NORMAL here; for example mask 48 (bit 0x10 set) sends "", while mask
        // 32 (bit not set) passes unitId through.
        manager.notifyFailed(sequence, type, message, (mask & 0x10) != 0 ? "" : unitId, UnitPriority.NORMAL);
    }

    public static boolean isValidUnitId(String unitId) {
        // Surrounding whitespace is trimmed first, so " NULL " becomes "NULL" and is rejected just
        // like "", "nil" or "null" in any case.
        String s = StringsKt.trim(unitId).toString();
        return s.length() > 0 && !s.equalsIgnoreCase("nil") && !s.equalsIgnoreCase("null");
    }

    public static LoadFailure toResult(AdErrorInfo baseGmaResponse, AdLoadConfig config, boolean isBackup) {
        // SDK response info becomes a string, or null when missing; a null domain or message makes
        // requireNonNull throw.
        ResponseDetails domainTarget = baseGmaResponse.responseInfo;
        String responseDomain = domainTarget != null ? domainTarget.toString() : null;
        return new LoadFailure(baseGmaResponse.code, Objects.requireNonNull((String) baseGmaResponse.domain), Objects.requireNonNull((String) baseGmaResponse.message), config.unitId, config.priority, isBackup, responseDomain);
    }

    public final boolean isLoading(long sequence, AdType k) {
        AdLoadRequest current = this.currentRequest;
        // True only for the current request with this format still LOADING; this is the guard used
        // by loadFromList and notifyFailed.
        return current != null && current.id == sequence && current.statuses.get(k) == LoadStatus.LOADING;
    }

    public final boolean isLoaded(AdType type) {
        switch (type.ordinal()) {
            case 0: {
                return this.splashAd != null;
            }
            case 1: {
                return this.interstitialAd != null;
            }
            case 2: {
                // A banner counts as loaded only when the view exists and bannerLoaded has also
                // been set.
                return this.bannerView != null && this.bannerLoaded;
            }
            case 3: {
                return this.rewardedAd != null;
            }
        }
        throw new NoWhenBranchMatchedException();
    }

    /** Citeste lista SMART de unit IDs (high, mid, low) din configuratie. */
    public final List<AdLoadConfig> getUnitIds(long sequence, final AdType k) {
        SmartUnitIds unitIds;
        // Only SPL (ordinal 0) and BC (ordinal 1) have a smart list; other formats return null.
        switch (k.ordinal()) {
            case 0: {
                LazyKvHolder holder = AdEnvironment.holder;
                // A missing config value becomes the text "null" via String.valueOf; a decode
                // error here is thrown to the caller, which loadConfigured catches as
                // "configuration could not be read".
                String jsonString = String.valueOf(ConfigValues.shared().get("SMART_SPLASH_ADMOB_UNIT_IDS"));
                JsonCodec json = JsonFormats.json;
                unitIds = (SmartUnitIds) json.decode(SmartUnitIds.Companion.serializer(), jsonString);
                break;
            }
            case 1: {
                LazyKvHolder holder2 = AdEnvironment.holder;
                String jsonString = String.valueOf(ConfigValues.shared().get("SMART_BC_ADMOB_UNIT_IDS"));
                JsonCodec json = JsonFormats.json;
                unitIds = (SmartUnitIds) json.decode(SmartUnitIds.Companion.serializer(), jsonString);
                break;
            }
            default: {
                return null;
            }
        }
        k.toString();
        try {
            // The list is always in HIGH, MID, LOW order, and loadFromList walks it from index 0.
            List<AdLoadConfig> result = ArraysKt.asList(new AdLoadConfig[]{new AdLoadConfig(UnitPriority.HIGH, unitIds.high), new AdLoadConfig(UnitPriority.MID, unitIds.mid), new AdLoadConfig(UnitPriority.LOW, unitIds.low)});
            k.toString();
            return result;
        } catch (Throwable t) {
            String message = t.getMessage();
            // Only failures while building the list are reported as invalid JSON; null is returned
            // so the caller skips loading.
            failLoad(this, sequence, k, k + " smart unit IDs JSON is invalid: " + message, null, 48);
            return null;
        }
    }

    public final void runOnMain(UnitAction block) {
        // On the main thread the block runs inline and in order; on any other thread it is posted
        // and runs later.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            block.invoke();
            return;
        }
        RunnableAdapter blockRunnable = new RunnableAdapter(0, block);
        mainHandler.post(blockRunnable);
    }
}
