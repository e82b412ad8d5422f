package unnamed;

import com.tencent.mmkv.MMKV;

/** Makes a value on request; kind picks which (9: the default MMKV store). */
public final class ValueProvider {
    private final int kind;

    public ValueProvider(int kind) {
        this.kind = kind;
    }

    public Object get() {
        switch (this.kind) {
            case 9:
                return MMKV.defaultMMKV();
            default:
                throw new IllegalArgumentException("Unknown value kind " + this.kind);
        }
    }
}
