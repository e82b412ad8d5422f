package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

/** Stand-in for Firebase's heartbeat controller (a service, not rebuilt): holds what it is built from. */
public final class gb0 {
    public final Context context;
    public final String persistenceKey;
    public final Set consumers;
    public final InstanceProvider userAgentPublisher;
    public final Executor executor;

    public gb0(Context context, String persistenceKey, Set consumers, InstanceProvider userAgentPublisher, Executor executor) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgentPublisher = userAgentPublisher;
        this.executor = executor;
    }
}
