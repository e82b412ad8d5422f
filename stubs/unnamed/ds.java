package unnamed;

import kotlin.ResultKt;

/** Stand-in for Kotlin's Result helpers under their short name: t throws the failure a frame was resumed with, failure makes that marker. */
public final class ds {
    private ds() {}

    public static void t(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
