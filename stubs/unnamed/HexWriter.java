package unnamed;

/** Stand-in for Kotlin's UUID hex formatter: writes bytes of a long as lower-case hex digits. */
public final class HexWriter {
    private HexWriter() {}

    /** Writes bytes startByte (inclusive) to endByte (exclusive) of value, most significant first, as two digits each from dst[offset]. */
    public static void writeHex(long value, byte[] dst, int offset, int startByte, int endByte) {
        for (int i = startByte; i < endByte; i++) {
            int b = (int) (value >>> ((7 - i) * 8)) & 0xff;
            dst[offset++] = (byte) Character.forDigit(b >>> 4, 16);
            dst[offset++] = (byte) Character.forDigit(b & 0xf, 16);
        }
    }
}
