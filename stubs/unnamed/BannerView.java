package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the ads SDK's banner view: a plain View whose load answers on the main looper (a
 * malformed unit ID fails with AdErrorInfo's error); destroy stops its answers. Nothing reaches a
 * network.
 */
public final class BannerView extends View {
    public String adUnitId;
    public BannerSize adSize;
    public BannerLoadListener adListener;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(BannerLoadListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequestParams request) {
        BannerLoadListener listener = adListener;
        AdErrorInfo error = AdErrorInfo.forUnitId(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != adListener) {
                return;
            }
            if (error == null) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(error);
            }
        });
    }

    public void destroy() {
        adListener = null;
    }
}
