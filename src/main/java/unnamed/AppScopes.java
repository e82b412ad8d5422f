package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** The app-wide coroutine scope (background threads, one failure does not end the others), made on first use. */
public final class AppScopes {
    public static final LazyKvHolder scope = new LazyKvHolder(() -> CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO())));

    private AppScopes() {}
}
