package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Stand-in for the HTTP library's platform logger (a is the current platform), logging through java.util.logging. */
public class e82 {
    public static final e82 a = new e82();

    /** Logs message with t; level 5 is a warning, any other level info. */
    public void j(int level, String message, Throwable t) {
        Logger.getLogger(e82.class.getName()).log(level == 5 ? Level.WARNING : Level.INFO, message, t);
    }
}
