package unnamed;

/** Stand-in for the media library's format builder: q is the subsample offset, Long.MAX_VALUE meaning relative to the sample. */
public final class wr6 {
    public long q = Long.MAX_VALUE;

    public wr6() {
    }

    /** A builder holding format's values. */
    public wr6(xs6 format) {
        this.q = format.r;
    }
}
