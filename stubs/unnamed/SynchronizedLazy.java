package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Stand-in for Kotlin's synchronized lazy value under this name; hands on to kotlin.LazyKt.lazy. */
public class SynchronizedLazy implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public SynchronizedLazy(e01 initializer) {
        this.lazy = LazyKt.lazy(initializer::a);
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
