package unnamed;

/** Stand-in for Kotlin's string concatenation helper: concat(value, prefix) is the prefix followed by the value. */
public final class Strings {
    private Strings() {}

    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
