package unnamed;

import android.content.Context;

/** Stand-in for Hilt's application-context module: provides the context it holds. */
public final class ContextModule implements InstanceProvider {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    public Context context() {
        return context;
    }

    @Override
    public Object get() {
        return context;
    }
}
