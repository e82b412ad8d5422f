package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Stand-in for Kotlin's synchronized lazy value under this name; hands on to kotlin.LazyKt.lazy. */
public class SynchronizedLazy implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public SynchronizedLazy(Function0<Object> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }
}
