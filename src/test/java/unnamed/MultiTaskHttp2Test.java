/*
 * Drives MultiTask cases 5 and 6 against an h71 that connection builds. Its listener throws the
 * given failure from b and adds every settings object passed to a to told. Its last argument is
 * built from queue::add, and settingsMergeMoveWindowsAckAndNotify shows that the listener call
 * then waits in queue until the test runs it. Case 5 covers a failing listener and case 6 a
 * settings merge, with and without a working output.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.junit.Test;

public class MultiTaskHttp2Test {
    /**
     * Work handed over through g33 collects here and runs only when a test calls it.
     */
    private final List<Runnable> queue = new ArrayList<>();
    private final List<ms2> told = new ArrayList<>();

    /**
     * out may be null when a test expects no frame to be written. streamFailure is thrown for
     * every stream passed to b.
     */
    private h71 connection(OutputStream out, IOException streamFailure) {
        return new h71("conn", new h71.Listener() {
            @Override public void b(q71 stream) throws IOException { throw streamFailure; }
            @Override public void a(h71 connection, ms2 settings) { told.add(settings); }
        }, new h71.Writer(out), new g33(queue::add));
    }

    @Test
    public void newStreamFailureIsLoggedAndClosesTheStream() {
        IOException failure = new IOException();
        List<LogRecord> logged = new ArrayList<>();
        Handler handler = new Handler() {
            @Override public void publish(LogRecord record) { logged.add(record); }
            @Override public void flush() {}
            @Override public void close() {}
        };
        // The handler is attached only around the call, so logged holds just what case 5 reports.
        Logger.getLogger(e82.class.getName()).addHandler(handler);
        q71 stream = new q71(0);
        new MultiTask(5, connection(null, failure), stream).invoke();
        Logger.getLogger(e82.class.getName()).removeHandler(handler);
        assertEquals("Http2Connection.Listener failure for conn", logged.get(0).getMessage());
        assertSame(failure, logged.get(0).getThrown());
        // Besides the log record, the stream is expected to be closed with PROTOCOL_ERROR.
        assertEquals(dm0.PROTOCOL_ERROR, stream.errorCode);
    }

    @Test
    public void settingsMergeMoveWindowsAckAndNotify() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        h71 connection = connection(out, null);
        // Value 100 is put under 4 before the merge so the test can check that the merge keeps it
        // while 7 takes 131071.
        connection.N.b(4, 100);
        q71 stream = new q71(65535);
        connection.x.put(1, stream);
        new MultiTask(6, new g71(connection), new ms2().b(7, 131071)).invoke();
        assertEquals(100, connection.N.b[4]);
        assertEquals(131071, connection.N.a());
        // The stream, built with 65535, is expected to end at 131071, the value given for 7.
        assertEquals(131071, stream.A);
        // Nine bytes, read by the HTTP/2 frame layout: a length of 0 in three bytes, type 4, flag
        // 1 and a four-byte stream id of 0, that is, an empty settings frame with the ack flag.
        assertArrayEquals(new byte[] {0, 0, 0, 4, 1, 0, 0, 0, 0}, out.toByteArray());
        // Nothing reaches told until the queued work runs. Once it does, the listener receives
        // connection.N itself.
        assertTrue(told.isEmpty());
        queue.get(0).run();
        assertSame(connection.N, told.get(0));

        // Every write to this output fails. The test then expects the open stream to get
        // PROTOCOL_ERROR and x to be left empty.
        h71 failing = connection(new OutputStream() {
            @Override public void write(int b) throws IOException { throw new IOException(); }
        }, null);
        failing.x.put(3, stream = new q71(0));
        new MultiTask(6, new g71(failing), new ms2()).invoke();
        assertEquals(dm0.PROTOCOL_ERROR, stream.errorCode);
        assertTrue(failing.x.isEmpty());
    }
}
