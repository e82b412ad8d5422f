/*
 * Holds a failed show's error domain, numeric code and message, all set once at construction.
 */
package unnamed;

/** A show request that failed. */
public final class ShowError {
    public final String domain;
    public final int code;
    public final String message;

    public ShowError(String domain, int code, String message) {
        this.domain = domain;
        this.code = code;
        this.message = message;
    }
}
