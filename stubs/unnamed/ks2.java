package unnamed;

import java.util.ArrayList;

/** Stand-in for the collection library's growable int list under its short name. */
public final class ks2 extends ArrayList<Integer> {
}
