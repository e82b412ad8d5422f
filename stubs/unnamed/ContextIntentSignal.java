package unnamed;

import android.content.Context;
import android.content.Intent;

/** Stand-in for the DI-built object of a context and an intent, with the kind its maker gives. */
public final class ContextIntentSignal {
    public final int kind;
    public final Context context;
    public final Intent intent;

    public ContextIntentSignal(int kind, Context context, Intent intent) {
        this.kind = kind;
        this.context = context;
        this.intent = intent;
    }
}
