/*
 * Provider whose get depends on kind. Kind 0 returns the stored item, and kind 1 wraps the value
 * from a ValueProvider in a ValueWrapper. Any other kind wraps the Source from a dc2 in a
 * SourceWrapper, calling the inner provider again on every get.
 */
package unnamed;

public final class ProviderFactory implements dc2 {
    public final int kind;
    public final Object item;

    public ProviderFactory(int kId, Object obj) {
        this.kind = kId;
        this.item = obj;
    }

    public static ProviderFactory of(Object t) {
        if (t != null) {
            return new ProviderFactory(0, t);
        }
        // A null argument goes to x20.c, and if that returns, null is returned.
        x20.c("instance cannot be null");
        return null;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return item;
            case 1:
                ValueProvider valueProvider = (ValueProvider) item;
                Value value = (Value) valueProvider.get();
                return new ValueWrapper(value);
            default:
                dc2 provider = (dc2) item;
                Source source = (Source) provider.get();
                return new SourceWrapper(source);
        }
    }
}
