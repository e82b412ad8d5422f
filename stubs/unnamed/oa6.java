package unnamed;

/** Stand-in for the media library's decoder input buffer: f is the sample time in microseconds, flags its flag bits (4 is end of stream). */
public class oa6 {
    public long f;
    public int flags;

    /** Whether all bits of flag are set. */
    public final boolean b(int flag) {
        return (flags & flag) == flag;
    }
}
