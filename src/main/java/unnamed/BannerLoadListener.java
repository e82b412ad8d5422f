/*
 * Tied to one banner view and one request sequence, it passes that view's load outcome to
 * AdManager. It either marks the banner loaded or reports the failure and sets the format to
 * FAILED.
 */
package unnamed;

/** Hears the load of the banner view: marks it loaded while it is still the manager's, or fails the format. */
public final class BannerLoadListener {
    public final AdManager manager;
    public final BannerView view;
    public final long sequence;
    public final AdLoadConfig config;
    public final String unitId;

    public BannerLoadListener(AdManager manager, BannerView view, long sequence, AdLoadConfig config, String unitId) {
        this.manager = manager;
        this.view = view;
        this.sequence = sequence;
        this.config = config;
        this.unitId = unitId;
    }

    public void onAdLoaded() {
        // A listener whose view the manager has since replaced is ignored, so an old view cannot
        // mark the current banner as loaded.
        if (manager.bannerView == view) {
            manager.bannerLoaded = true;
            manager.onLoaded(sequence, AdType.BANNER, config);
        }
    }

    public void onAdFailedToLoad(AdErrorInfo error) {
        // A failure that arrives after the request has moved on is dropped. Otherwise the failure
        // is reported before the status changes.
        if (manager.isLoading(sequence, AdType.BANNER)) {
            FullScreenLoadCallback.report(manager, AdType.BANNER, AdManager.toResult(error, config, false));
            manager.setStatus(sequence, AdType.BANNER, LoadStatus.FAILED);
        }
    }
}
