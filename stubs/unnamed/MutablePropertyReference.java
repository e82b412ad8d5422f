package unnamed;

/** Stand-in for Kotlin's MutablePropertyReference base; without kotlin-reflect the reflection it finds is the reference itself. */
public abstract class MutablePropertyReference implements KCallable {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    /** Flag bit 2 marks a synthetic Java property, which Kotlin reflection does not support. */
    public final boolean syntheticUnsupported;

    public MutablePropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.syntheticUnsupported = (flags & 2) == 2;
    }

    public abstract KCallable reflect();

    public KCallable getReflected() {
        return reflect();
    }

    public abstract Object invoke(Object receiver1, Object receiver2);
}
