package unnamed;

/**
 * Stand-in for protobuf-lite's MethodToInvoke, unboxed to ints 1..7 (ordinal + 1): 1 get memoized
 * is-initialized, 2 set it, 3 build message info, 4 new mutable instance, 5 new builder, 6 get default
 * instance, 7 get parser.
 */
public final class InvokeKinds {
    private InvokeKinds() {}

    public static int indexOf(int kind) {
        return kind - 1;
    }
}
