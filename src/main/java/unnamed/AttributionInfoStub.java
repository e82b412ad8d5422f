/*
 * Binder stub for the IAttributionInfo interface. asInterface returns the local object when the
 * binder is in the same process, wraps any other non-null binder in a db4 proxy, and returns null
 * for null. X3 answers transaction codes 2 and 3 from a ya4's fields.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AttributionInfoStub extends c44 implements fb4 {
    public static fb4 asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
        if (queryLocalInterface instanceof fb4) {
            return (fb4) queryLocalInterface;
        }
        return new db4(iBinder);
    }

    public AttributionInfoStub(String str) {
        super(str);
    }

    @Override
    public final boolean X3(int i, Parcel parcel, Parcel parcel2) {
        if (i != 2) {
            if (i != 3) {
                return false;
            }
            ya4 attributionInfoImpl = (ya4) this;
            parcel2.writeNoException();
            parcel2.writeList(attributionInfoImpl.y);
            return true;
        }
        ya4 attributionInfoImpl2 = (ya4) this;
        parcel2.writeNoException();
        parcel2.writeString(attributionInfoImpl2.w);
        return true;
    }
}
