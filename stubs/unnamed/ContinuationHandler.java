package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Kotlin's one-argument function type under the name TaskDispatcher implements. */
public interface ContinuationHandler extends Function1<Object, Object> {
}
