package unnamed;

import java.util.Objects;

/** Stand-in for Kotlin's intrinsic checks under their short name. */
public final class sc1 {
    private sc1() {}

    /** Null-safe equality. */
    public static boolean b(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
