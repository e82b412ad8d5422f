package unnamed;

import android.os.Handler;

/** Stand-in for RxAndroid's handler worker: posts each task to the handler. */
public final class HandlerTaskWorker extends TaskWorker {
    public final Handler handler;

    public HandlerTaskWorker(Handler handler) {
        this.handler = handler;
    }

    @Override
    public CancellableTask schedule(Runnable run) {
        HandlerScheduledTask scheduled = new HandlerScheduledTask(handler, run);
        handler.post(scheduled);
        return scheduled;
    }
}
