/*
 * IllegalArgumentException subtype for serialization argument errors, with or without a cause;
 * UnknownFieldException extends it.
 */
package unnamed;

public class SerialArgumentException extends IllegalArgumentException {
    public SerialArgumentException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public SerialArgumentException(final String message) {
        super(message);
    }
}
