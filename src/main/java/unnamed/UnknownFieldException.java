/*
 * Raised when decoding meets an element index that has no matching case.
 */
package unnamed;

public final class UnknownFieldException extends SerialArgumentException {
    public UnknownFieldException(int index) {
        super("An unknown field for index " + index);
    }
}
