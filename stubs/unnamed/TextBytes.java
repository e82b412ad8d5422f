package unnamed;

import java.nio.charset.StandardCharsets;

/** Stand-in for Kotlin's byte-array-to-string decoding (UTF-8). */
public final class TextBytes {
    private TextBytes() {}

    public static String decode(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
