package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for the collection library's list helpers under their short name. */
public final class xu4 {
    private xu4() {}

    /** The collected ints as a read-only list. */
    public static List<Integer> c(ks2 ints) {
        return Collections.unmodifiableList(ints);
    }
}
