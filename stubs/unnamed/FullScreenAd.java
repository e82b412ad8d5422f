package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads SDK's full-screen ad: showing it opens and then closes a plain placeholder,
 * telling the content callback on the main looper.
 */
public final class FullScreenAd {
    public final RemoteFullScreenAd delegate = new RemoteFullScreenAd();

    public void show(Activity activity) {
        ContentCallbackBinder binder = delegate.callback;
        if (binder == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        main.post(binder.callback::onAdShowed);
        main.post(binder.callback::onAdDismissed);
    }
}
