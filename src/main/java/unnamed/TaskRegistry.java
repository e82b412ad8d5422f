/*
 * Holds an executor and four maps (groups, callbacks, pending, completed), all created empty by
 * the constructor; no behaviour is defined here.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class TaskRegistry {
    public final HashMap groups;
    public final HashMap callbacks;

    public final Executor executor;
    public final HashMap pending;
    public final HashMap completed;

    public TaskRegistry(Executor executor) {
        this.executor = executor;
        this.groups = new HashMap();
        this.callbacks = new HashMap();
        this.pending = new HashMap();
        this.completed = new HashMap();
    }
}
