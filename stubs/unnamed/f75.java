package unnamed;

/** Stand-in for the media library's exception with an error code that RendererConfigException extends. */
public class f75 extends Exception {
    public final int errorCode;

    public f75(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public f75(String message, Throwable cause) {
        super(message, cause);
        this.errorCode = 0;
    }
}
