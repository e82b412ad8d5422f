/*
 * Filename filter whose rule is picked by mode: a name prefix for modes 0 to 2, and for any other
 * mode the "event" prefix together with no trailing underscore.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilter implements FilenameFilter {
  public final int mode;

  public PrefixFilter(int mode) {
    this.mode = mode;
  }

  @Override
  public boolean accept(File dir, String name) {
    switch (mode) {
      case 0:
        return name.startsWith("aqs.");
      case 1:
        return name.startsWith(".ae");
      case 2:
        return name.startsWith(
            "event");
      default:
        // For example, "event12" passes here but "event12_" does not, while mode 2 would accept
        // both.
        return name.startsWith("event") && !name.endsWith("_");
    }
  }
}
