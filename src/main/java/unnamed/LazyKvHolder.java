package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A value made once, on first use, by its provider (Kotlin's lazy). */
public final class LazyKvHolder {
    private final Lazy lazy;

    public LazyKvHolder(ValueProvider provider) {
        this(provider::get);
    }

    public LazyKvHolder(e01 initializer) {
        this.lazy = LazyKt.lazy(initializer::a);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
