package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the HTTP/2 library's connection: y its name, w its listener, S its frame writer, N the
 * peer's settings, x its open streams by id, F the queue the listener is told on; e closes it.
 */
public final class h71 {
    public final String y;
    public final Listener w;
    public final Writer S;
    public ms2 N = new ms2();
    public final Map<Integer, q71> x = new LinkedHashMap<>();
    public final g33 F;

    public h71(String name, Listener listener, Writer writer, g33 listenerQueue) {
        this.y = name;
        this.w = listener;
        this.S = writer;
        this.F = listenerQueue;
    }

    /** Closes every stream with streamCode and cause, then the writer; connectionCode is the reason. */
    public void e(dm0 connectionCode, dm0 streamCode, IOException cause) {
        q71[] streams;
        synchronized (this) {
            streams = x.values().toArray(new q71[0]);
            x.clear();
        }
        for (q71 stream : streams) {
            try {
                stream.c(streamCode, cause);
            } catch (IOException ignored) {
            }
        }
        try {
            S.out.close();
        } catch (IOException ignored) {
        }
    }

    /** Told of new streams (b) and of the peer's new settings (a). */
    public abstract static class Listener {
        public abstract void b(q71 stream) throws IOException;

        public void a(h71 connection, ms2 settings) {
        }
    }

    /** Writes frames to out. */
    public static class Writer {
        public final OutputStream out;

        public Writer(OutputStream out) {
            this.out = out;
        }

        /** Acknowledges the peer's settings: an empty SETTINGS frame (type 4) with the ACK flag (1). */
        public synchronized void e(ms2 peerSettings) throws IOException {
            out.write(new byte[] {0, 0, 0, 4, 1, 0, 0, 0, 0});
            out.flush();
        }
    }
}
