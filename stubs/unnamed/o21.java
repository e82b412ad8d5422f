package unnamed;

/** Stand-in for Kotlin and kotlinx library helpers that the app's copies call under this short name. */
public final class o21 {
    private o21() {}

    /** kotlinx's JSON error text: the message, with the offset, path, hint and input where given. */
    public static String e(String message, String path, String hint, int offset, CharSequence input) {
        StringBuilder text = new StringBuilder(offset >= 0 ? "Unexpected JSON token at offset " + offset + ": " + message : message);
        if (path != null) {
            text.append(" at path: ").append(path);
        }
        if (hint != null) {
            text.append('\n').append(hint);
        }
        if (input != null) {
            text.append("\nJSON input: ").append(input);
        }
        return text.toString();
    }
}
