package unnamed;

/** Stand-in for a second futures library copy's listener node. */
public class ValueListener {
}
