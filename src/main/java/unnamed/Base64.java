package unnamed;

public abstract class Base64 {
    public static final byte[] standardAlphabet;

    static {
        // Reading the field makes sure ByteData is initialized first
        ByteData defaultValue = ByteData.DEFAULT;
        byte[] alphabet = ByteDataUtils.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
        // URL-safe alphabet; the result is not kept
        ByteDataUtils.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
        // Index is the 6-bit value: 0 maps to 'A', 63 to '/'.
        standardAlphabet = alphabet;
    }
}
