/*
 * Static access to the application Context, read from MainApp.instance on each call.
 */
package unnamed;

import android.content.Context;

import arrow.spaces.app.MainApp;

/** The application's context. */
public final class AppContext {
    private AppContext() {}

    public static Context get() {
        return MainApp.instance;
    }
}
