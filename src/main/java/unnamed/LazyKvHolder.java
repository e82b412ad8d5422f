package unnamed;

import kotlin.jvm.functions.Function0;

/** A value made once, on first use, by its provider (Kotlin's lazy, as SynchronizedLazy). */
public final class LazyKvHolder extends SynchronizedLazy {
    public LazyKvHolder(ValueProvider provider) {
        super(provider::get);
    }

    public LazyKvHolder(Function0<Object> initializer) {
        super(initializer);
    }
}
