package unnamed;

/** Stand-in for protobuf-lite's byte string over a byte array. */
public final class ByteStringLiteral extends ByteStringValue {
    public final byte[] bytes;

    public ByteStringLiteral(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte[] toByteArray() {
        return bytes.clone();
    }
}
