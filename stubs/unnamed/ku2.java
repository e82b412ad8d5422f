package unnamed;

import android.net.ConnectivityManager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for WorkManager's shared network callback under its short name: a is the callback,
 * b the lock, c the keys listening to it, d and f the last network state it saw, e whether it
 * has seen one.
 */
public final class ku2 extends ConnectivityManager.NetworkCallback {
    public static final ku2 a = new ku2();
    public static final Object b = new Object();
    public static final Map<be0, Object> c = new LinkedHashMap<>();
    public static Object d;
    public static boolean e;
    public static Object f;

    private ku2() {}
}
