/*
 * Scheduler that runs work through an Android Handler: workers are HandlerTaskWorker instances,
 * and direct tasks are wrapped in a HandlerScheduledTask so the returned object can cancel them.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

/**
 * A {@link TaskScheduler} that posts work to a {@link Handler}.
 */
public final class HandlerScheduler extends TaskScheduler {
  public final Handler handler;

  public HandlerScheduler(Handler handler) {
    this.handler = handler;
  }

  @Override public TaskWorker createWorker() {
    return new HandlerTaskWorker(handler);
  }

  @Override public CancellableTask scheduleDirect(Runnable run) {
    if (TimeUnit.NANOSECONDS != null) {
      HandlerScheduledTask scheduled = new HandlerScheduledTask(handler, run);
      // Posted with zero delay, so the task runs on the handler's next pass, never inline during
      // this call.
      handler.postDelayed(scheduled, 0);
      return scheduled;
    }
    ThrowHelper.nullArgument("unit == null");
    return null;
  }
}
