package unnamed;

import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function0;

/** Stand-in for the HTTP library's task queue: tasks run on the queue's executor, not on the caller. */
public final class g33 {
    public final Executor executor;

    public g33(Executor executor) {
        this.executor = executor;
    }

    /** Queues block on queue under the task name name. */
    public static void b(g33 queue, String name, Function0<Object> block) {
        queue.executor.execute(block::invoke);
    }
}
