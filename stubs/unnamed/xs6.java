package unnamed;

/** Stand-in for the media library's media format, built from a builder: r is its subsample offset in microseconds. */
public final class xs6 {
    public final long r;

    public xs6(wr6 builder) {
        this.r = builder.q;
    }
}
