package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Tells a configuration listener its news: kind 0 that the configuration is stored (run as a
 * coroutine block on the app scope), kind 1 that it was not (posted to the main thread).
 */
public final class ListenerTask implements Runnable, Function2<Object, Object, Object> {
    private final ConfigLoadListener listener;
    private final int kind;

    public ListenerTask(ConfigLoadListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            listener.onConfigStored();
        } else {
            listener.onConfigNotStored();
        }
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        run();
        return Unit.INSTANCE;
    }
}
