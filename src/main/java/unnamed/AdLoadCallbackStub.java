/*
 * Receives ad-load callbacks over Binder. Transaction 1 calls onAdLoaded(), 2 reads an
 * AdErrorParcel and calls onAdFailedToLoad(), and any other code returns false without writing a
 * reply.
 */
package unnamed;

import android.os.Parcel;

public abstract class AdLoadCallbackStub extends BinderStub implements AdLoadListener {
    public AdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel reply) {
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            AdErrorParcel error = (AdErrorParcel) ParcelHelper.readParcelable(parcel, AdErrorParcel.CREATOR);
            // Nothing may follow the error in the parcel; this check runs before the callback sees
            // the error.
            ParcelHelper.ensureFullyRead(parcel);
            onAdFailedToLoad(error);
        } else {
            onAdLoaded();
        }
        reply.writeNoException();
        return true;
    }
}
