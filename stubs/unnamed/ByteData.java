package unnamed;

/** Stand-in for the I/O library's immutable byte string: bytes holds its data, DEFAULT is the empty one. */
public final class ByteData {
    public static final ByteData DEFAULT = new ByteData(new byte[0]);

    public final byte[] bytes;

    public ByteData(byte[] bytes) {
        this.bytes = bytes;
    }
}
