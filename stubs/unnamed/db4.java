package unnamed;

import android.os.IBinder;

/** Stand-in for the ads SDK's proxy of a remote attribution info: wraps the remote binder. */
public final class db4 implements fb4 {
    public final IBinder remote;

    public db4(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
