package unnamed;

import java.io.IOException;

/** Stand-in for the HTTP/2 library's stream: A is its write window; c closes it with an error code. */
public final class q71 {
    public long A;
    public dm0 errorCode;
    public IOException errorException;

    public q71(long writeWindow) {
        this.A = writeWindow;
    }

    /** Closes the stream with code and cause; a stream already closed keeps its first code. */
    public synchronized void c(dm0 code, IOException cause) throws IOException {
        if (errorCode != null) {
            return;
        }
        errorCode = code;
        errorException = cause;
        notifyAll();
    }
}
