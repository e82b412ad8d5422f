package unnamed;

import android.os.RemoteException;

/** Stand-in for the ads SDK's remote side of a full-screen ad: holds its content callback. */
public final class RemoteFullScreenAd {
    public ContentCallbackBinder callback;

    public void setContentCallback(ContentCallbackBinder callback) throws RemoteException {
        this.callback = callback;
    }
}
