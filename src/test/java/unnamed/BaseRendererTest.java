/*
 * Exercises the base renderer through a subclass whose callbacks do nothing, so only base-class
 * logic is observed. The first test drives enable and readSource with a lambda stream. It checks
 * that buffer times and read formats are shifted by the stream offset and that readingPositionUs
 * follows the newest buffer. It also checks that a buffer flagged 4 returns -3 until the renderer
 * is enabled again or streamEnded is set. The second test checks the format support value that
 * createRendererException stores in its result.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class BaseRendererTest {
    /**
     * support is what supportsFormat returns, failure is thrown from it when set, and setting
     * nestedSupport to 0 makes supportsFormat call createRendererException from inside itself and
     * store the result.
     */
    static final class Renderer extends BaseRenderer {
        int support;
        RuntimeException failure;
        int nestedSupport = -1;

        Renderer() { super(1); }
        public String getName() { return "test"; }
        public void onEnabled(long j, boolean z) {}
        public void setPlaybackSpeed(float f, float f2) {}
        public void onStreamChanged(xs6[] formats, long start, long offset, tq6 id) {}
        public void onEnabledChanged(boolean a, boolean b) {}
        public void onPositionReset() {}
        public void onDisabled() {}
        public void onRelease() {}
        public void render(long p, long e) {}
        public boolean isReady() { return true; }
        public boolean isEnded() { return false; }
        public void onStart() {}
        public void onStop() {}

        public int supportsFormat(xs6 format) {
            if (failure != null) throw failure;
            // The nested call must come back with 4 rather than recurse: nestedSupport is still 0
            // while it runs, so a second call into supportsFormat would repeat this line forever.
            if (nestedSupport == 0) nestedSupport = createRendererException(null, format, false, 1).rendererFormatSupport;
            return support;
        }
    }

    /**
     * Puts the value into builder field q; a format built from it reports the value, shifted by
     * the stream offset, as field r after readSource.
     */
    private static xs6 format(long subsampleOffsetUs) {
        wr6 builder = new wr6();
        builder.q = subsampleOffsetUs;
        return new xs6(builder);
    }

    @Test
    public void enablesAndReadsWithStreamOffset() {
        Renderer renderer = new Renderer();
        xs6[] next = {null};
        // When next holds a format, it is put in the holder and -5 is returned; otherwise the
        // buffer time f is set to 1_000 and -4 is returned.
        qr6 stream = (holder, buffer, flags) -> {
            if (next[0] != null) { holder.w = next[0]; return -5; }
            buffer.f = 1_000;
            return -4;
        };
        // Right after enable, readingPositionUs equals the third argument, 7_000, not shifted by
        // the 5_000_000 offset.
        renderer.enable(new xs6[0], stream, 7_000, 5_000_000, null);
        assertEquals(7_000, renderer.readingPositionUs);

        gb6 holder = new gb6();
        oa6 buffer = new oa6();
        assertEquals(-4, renderer.readSource(holder, buffer, 0));
        // readSource adds the offset to the buffer time, 1_000 + 5_000_000 = 5_001_000, and
        // readingPositionUs follows that time.
        assertEquals(5_001_000, buffer.f);
        assertEquals(5_001_000, renderer.readingPositionUs);
        next[0] = format(200);
        // The read format's field r is shifted by the same offset: 200 + 5_000_000 = 5_000_200.
        assertEquals(-5, renderer.readSource(holder, buffer, 0));
        assertEquals(5_000_200, holder.w.r);
        // A Long.MAX_VALUE field is left alone, and the holder keeps the very same format object
        // that the stream put there.
        next[0] = format(Long.MAX_VALUE);
        renderer.readSource(holder, buffer, 0);
        assertSame(next[0], holder.w);

        // Every buffer from this stream carries flag 4.
        qr6 ended = (holder2, buffer2, flags) -> { buffer2.flags = 4; return -4; };
        // This enable leaves readingPositionUs at the earlier 5_001_000 instead of setting it to
        // 9_000.
        renderer.enable(new xs6[0], ended, 9_000, 0, null);
        assertEquals(5_001_000, renderer.readingPositionUs);
        // A buffer flagged 4 makes readSource return -3 and marks reading as ended.
        assertEquals(-3, renderer.readSource(holder, buffer, 0));
        assertTrue(renderer.isReadingEnded());
        // Once reading has ended, enabling again sets readingPositionUs to 9_000.
        renderer.enable(new xs6[0], ended, 9_000, 0, null);
        assertEquals(9_000, renderer.readingPositionUs);
        // With streamEnded set, the flagged buffer is returned as -4 instead of -3.
        renderer.streamEnded = true;
        assertEquals(-4, renderer.readSource(holder, buffer, 0));
        // One more enable at this point is rejected with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> renderer.enable(new xs6[0], ended, 0, 0, null));
    }

    @Test
    public void rendererExceptionCarriesFormatSupport() {
        Renderer renderer = new Renderer();
        Exception cause = new Exception();
        // Only the low bits of 0x23 are reported, so the exception carries 3.
        renderer.support = 0x23;
        assertEquals(3, renderer.createRendererException(cause, format(0), true, 1).rendererFormatSupport);
        // A null format gives 4, whatever support holds.
        assertEquals(4, renderer.createRendererException(cause, null, true, 1).rendererFormatSupport);

        renderer.nestedSupport = 0;
        renderer.createRendererException(cause, format(0), true, 1);
        assertEquals(4, renderer.nestedSupport);

        // When supportsFormat throws the yb6 type, the support value falls back to 4; any other
        // exception type escapes createRendererException unchanged.
        renderer.failure = new yb6(1, null, 0, "x", 0, null, 0, null, false);
        assertEquals(4, renderer.createRendererException(cause, format(0), true, 1).rendererFormatSupport);
        renderer.failure = new IllegalArgumentException();
        assertThrows(IllegalArgumentException.class, () -> renderer.createRendererException(cause, format(0), true, 1));
    }
}
