/*
 * Wraps another ThreadFactory and renames every thread it creates, optionally forcing daemon
 * status.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
  public final ThreadFactory delegate;
  public final String nameFormat;
  public final AtomicLong threadCount;
  public final Boolean daemon;

  public NamedThreadFactory(
      ThreadFactory delegate, String nameFormat, AtomicLong threadCount, Boolean daemon) {
    this.delegate = delegate;
    this.nameFormat = nameFormat;
    this.threadCount = threadCount;
    this.daemon = daemon;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    Thread thread = delegate.newThread(runnable);
    Objects.requireNonNull(thread);
    // The counter is read and then incremented, so with the format "io-%d" and a counter at 0 the
    // threads are named io-0, io-1 and so on; a counter shared between factories numbers across
    // all of them.
    thread.setName(String.format(Locale.ROOT, nameFormat, threadCount.getAndIncrement()));
    // A null daemon setting leaves whatever the delegate chose.
    if (daemon != null) {
      thread.setDaemon(daemon);
    }
    return thread;
  }
}
