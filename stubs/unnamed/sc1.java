package unnamed;

import java.util.Objects;

/** Stand-in for Kotlin's intrinsic checks under their short name. */
public final class sc1 {
    private sc1() {}

    /** Null-safe equality. */
    public static boolean b(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** State check: throws IllegalStateException when the expression is false. */
    public static void K(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
