/*
 * Handles one attempt in a full-screen format's fallback chain. On failure it calls loadFromList
 * for the next index with the same sequence, so the chain walks configs until an entry loads or
 * the list runs out.
 */
package unnamed;

import java.util.List;

/**
 * Hears the load of entry index of a full-screen format's unit-ID list: keeps the ad, or reports the
 * failure and tries the next entry; the last failure fails the format.
 */
public final class FullScreenLoadCallback {
    public final AdManager manager;
    public final long sequence;
    public final AdType type;
    public final AdLoadConfig config;
    public final int index;
    public final List configs;

    public FullScreenLoadCallback(AdManager manager, long sequence, AdType type, AdLoadConfig config, int index, List configs) {
        this.manager = manager;
        this.sequence = sequence;
        this.type = type;
        this.config = config;
        this.index = index;
        this.configs = configs;
    }

    public void onAdLoaded(FullScreenAd ad) {
        // SPL keeps its ad in splashAd; any other type puts it in interstitialAd.
        if (type == AdType.SPL) {
            manager.splashAd = ad;
        } else {
            manager.interstitialAd = ad;
        }
        manager.onLoaded(sequence, type, config);
    }

    public void onAdFailedToLoad(AdErrorInfo error) {
        // A failure for a request that has already finished or timed out is dropped, which also
        // ends the chain.
        if (!manager.isLoading(sequence, type)) {
            return;
        }
        // With three configs, indexes 0 and 1 move on to the next entry, while index 2 finds 3 >=
        // 3 and marks the format FAILED. The third toResult argument is true for every attempt
        // after the first.
        boolean last = index + 1 >= configs.size();
        report(manager, type, AdManager.toResult(error, config, index > 0));
        if (last) {
            manager.setStatus(sequence, type, LoadStatus.FAILED);
        } else {
            manager.loadFromList(type, configs, index + 1, sequence);
        }
    }

    /**
     * A package-level helper shared with BannerLoadListener; when no listener is set, the report
     * is dropped.
     */
    static void report(AdManager manager, AdType type, LoadFailure failure) {
        AdManagerListener listener = manager.listener;
        if (listener != null) {
            listener.onAdFailedToLoad(type, failure);
        }
    }
}
