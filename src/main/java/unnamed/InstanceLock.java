package unnamed;

import android.content.Context;

/** Guards AdManager's one instance: getInstance makes it once, under this lock. */
public final class InstanceLock {
    public AdManager getInstance(Context context) {
        AdManager manager = AdManager.instance;
        if (manager == null) {
            synchronized (this) {
                manager = AdManager.instance;
                if (manager == null) {
                    manager = new AdManager(context);
                    AdManager.instance = manager;
                }
            }
        }
        return manager;
    }
}
