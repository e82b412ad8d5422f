package unnamed;

import android.os.IInterface;

/** Stand-in for the ads SDK's attribution-info binder interface (IAttributionInfo). */
public interface fb4 extends IInterface {
}
