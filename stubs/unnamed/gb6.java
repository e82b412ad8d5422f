package unnamed;

/** Stand-in for the media library's format holder: w holds the format last read. */
public final class gb6 {
    public xs6 w;
}
