package unnamed;

/** Stand-in for Kotlin's outlined string-template helpers under their short name. */
public final class lo0 {
    private lo0() {}

    /** Appends the number and the suffix and returns the text. */
    public static String n(StringBuilder sb, long number, String suffix) {
        return sb.append(number).append(suffix).toString();
    }
}
