package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads SDK's rewarded ad and its loader: answers on the main looper with a
 * placeholder ad, or with AdErrorInfo's error for a malformed unit ID; nothing reaches a network.
 */
public final class RewardedFullScreenAd {
    public static void load(Context context, String unitId, AdRequestParams request, RewardedLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdErrorInfo error = AdErrorInfo.forUnitId(unitId);
            if (error == null) {
                callback.onAdLoaded(new RewardedFullScreenAd());
            } else {
                callback.onAdFailedToLoad(error);
            }
        });
    }
}
