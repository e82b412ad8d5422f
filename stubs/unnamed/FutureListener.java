package unnamed;

/** Stand-in for a futures library's listener node. */
public class FutureListener {
}
