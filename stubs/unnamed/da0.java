package unnamed;

/** Stand-in for the argument type MultiFunction's kind 17 takes. */
public final class da0 {
}
