package unnamed;

import com.tencent.mmkv.MMKV;

/** Yields, on every get, the value its kind names (9: the default MMKV store). */
public final class ValueProvider implements dc2 {
    public final int kind;

    public ValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new Value();
            case 9:
                return MMKV.defaultMMKV();
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
