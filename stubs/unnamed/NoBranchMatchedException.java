package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for Kotlin's exhaustive-when failure under the name the ads code throws. */
public final class NoBranchMatchedException extends NoWhenBranchMatchedException {
    public NoBranchMatchedException(int kind) {
        super("No branch matched (kind " + kind + ")");
    }
}
