/*
 * Ties a rewarded load to the manager request numbered sequence. On success it stores the ad on
 * the manager and reports it loaded; a failure is reported and marked FAILED only while that
 * request still has the rewarded format loading.
 */
package unnamed;

/** Hears the rewarded ad's load: keeps the ad, or fails the format. */
public final class RewardedLoadCallback {
    public final AdManager manager;
    public final long sequence;
    public final AdLoadConfig config;

    public RewardedLoadCallback(AdManager manager, long sequence, AdLoadConfig config) {
        this.manager = manager;
        this.sequence = sequence;
        this.config = config;
    }

    public void onAdLoaded(RewardedFullScreenAd ad) {
        manager.rewardedAd = ad;
        manager.onLoaded(sequence, AdType.REWARDED, config);
    }

    public void onAdFailedToLoad(AdErrorInfo error) {
        // A failure that arrives when isLoading is false is dropped, so it can't overwrite a
        // status set later.
        if (manager.isLoading(sequence, AdType.REWARDED)) {
            FullScreenLoadCallback.report(manager, AdType.REWARDED, AdManager.toResult(error, config, false));
            manager.setStatus(sequence, AdType.REWARDED, LoadStatus.FAILED);
        }
    }
}
