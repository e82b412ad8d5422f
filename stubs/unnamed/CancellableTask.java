package unnamed;

/** Stand-in for RxJava's Disposable: cancels scheduled work. */
public interface CancellableTask {
    void dispose();
}
