package unnamed;

/** Stand-in for protobuf-lite's immutable byte string; EMPTY holds no bytes. */
public abstract class ByteStringValue {
    public static final ByteStringValue EMPTY = new ByteStringLiteral(new byte[0]);

    public abstract byte[] toByteArray();
}
