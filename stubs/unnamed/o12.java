package unnamed;

/** Stand-in for the exception MultiFunction's kind 17 always throws, made with a kind. */
public final class o12 extends RuntimeException {
    public final int kind;

    public o12(int kind) {
        this.kind = kind;
    }
}
