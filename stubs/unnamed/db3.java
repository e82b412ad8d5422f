package unnamed;

import kotlin.Unit;

/** Stand-in for Kotlin's Unit under the short name the app's library copies use: db3.a is Unit. */
public final class db3 {
    public static final Unit a = Unit.INSTANCE;

    private db3() {}
}
