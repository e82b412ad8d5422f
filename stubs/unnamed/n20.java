package unnamed;

import java.util.LinkedHashSet;

/** Stand-in for WorkManager's constraint tracker under its short name: c guards the listeners d; d() stops tracking. */
public abstract class n20 {
    public final Object c = new Object();
    public final LinkedHashSet<rk> d = new LinkedHashSet<>();

    public abstract void d();
}
