package unnamed;

import kotlinx.coroutines.Job;

/** The job of the main screen's flow collectors, cancelled when the app exits. */
public final class JobHolder {
    public static Job job;

    private JobHolder() {}
}
