package unnamed;

import android.os.Handler;

/** Stand-in for RxAndroid's scheduled runnable: runs the work unless disposed first. */
public final class HandlerScheduledTask implements Runnable, CancellableTask {
    public final Handler handler;
    public final Runnable delegate;

    public HandlerScheduledTask(Handler handler, Runnable delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }

    @Override
    public void run() {
        delegate.run();
    }

    @Override
    public void dispose() {
        handler.removeCallbacks(this);
    }
}
