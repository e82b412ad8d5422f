package unnamed;

import java.io.IOException;

/** Stand-in for DataStore's CorruptionException: the stored data cannot be read. */
public final class z40 extends IOException {
    public z40(String message, Throwable cause) {
        super(message, cause);
    }
}
