package unnamed;

/** Stand-in for Kotlin's mutable object reference (Ref.ObjectRef): w holds the value. */
public final class rg2 {
    public Object w;
}
