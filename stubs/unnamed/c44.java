package unnamed;

import android.os.Parcel;

/** Stand-in for the ads SDK's binder stub base under its short name: transactions go to X3. */
public abstract class c44 extends BinderStub {
    protected c44(String descriptor) {
        super(descriptor);
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        return X3(code, data, reply);
    }

    public abstract boolean X3(int code, Parcel data, Parcel reply);
}
