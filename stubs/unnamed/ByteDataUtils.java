package unnamed;

import java.nio.charset.StandardCharsets;

/** Stand-in for the I/O library's byte-string factory: fromString encodes a string as UTF-8. */
public final class ByteDataUtils {
    private ByteDataUtils() {}

    public static ByteData fromString(String text) {
        return new ByteData(text.getBytes(StandardCharsets.UTF_8));
    }
}
