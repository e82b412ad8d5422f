package unnamed;

/** Stand-in for the ads SDK's signal made of two ints. */
public final class IntPairSignal {
    public final int first;
    public final int second;

    public IntPairSignal(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
