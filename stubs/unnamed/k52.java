package unnamed;

/** Stand-in for Glide's load Options. */
public final class k52 {
}
