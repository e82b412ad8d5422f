package unnamed;

/** Yields, on every get, the value its kind names. */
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
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
