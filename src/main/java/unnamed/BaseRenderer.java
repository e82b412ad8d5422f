/*
 * Abstract base for a media renderer that holds the per-stream state its subclasses share. enable
 * records the sample stream, formats and stream offset, then calls onStreamChanged. readSource
 * pulls data from that stream, shifts sample and format times by streamOffsetUs and tracks the
 * furthest time read. createRendererException packs the renderer's name, index and format support
 * level into a yb6, while subclasses supply the lifecycle and rendering hooks.
 */
package unnamed;

public abstract class BaseRenderer implements dg6 {
    public rs6 pendingState;
    public final gb6 formatHolder = new gb6();
    public int index;
    public final Object internalLock = new Object();

    public abstract String getName();

    public boolean isCreatingRendererException;

    public xs6[] formats;
    public long streamOffsetUs;
    public long endPositionUs;
    public boolean streamEnded;
    public vk6 capabilities;
    /**
     * Long.MIN_VALUE marks that reading has ended. isReadingEnded checks for it, and readSource
     * sets it when a buffer carries flag 4.
     */
    public long readingPositionUs = Long.MIN_VALUE;
    public ad5 clock;
    public ud4 configuration;
    public qr6 stream;

    public tq6 mediaPeriodId;

    public final int trackType;
    public rg6 rendererContext;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
        this.configuration = ud4.a;
    }

    public int state;

    public abstract void onEnabled(long j, boolean z);

    public abstract void setPlaybackSpeed(float f, float f2);

    public xe6 getMediaClock() {
        return null;
    }

    /**
     * Calling getClass on a null rendererContext throws NullPointerException, so this acts as a
     * null check.
     */
    public final void ensureRendererContext() {
        rendererContext.getClass();
    }

    public final void enable(xs6[] newFormats, qr6 sampleStream, long positionUs, long offsetUs, tq6 mediaPeriodId) {
        StateChecks.checkState(!streamEnded);
        stream = sampleStream;

        this.mediaPeriodId = mediaPeriodId;
        // Only a position at the ended marker is replaced with positionUs; otherwise the earlier
        // reading position is kept.
        if (readingPositionUs == Long.MIN_VALUE) {
            readingPositionUs = positionUs;
        }
        formats = newFormats;
        streamOffsetUs = offsetUs;
        onStreamChanged(newFormats, positionUs, offsetUs, mediaPeriodId);
    }

    public abstract void onStreamChanged(xs6[] formats, long startPositionUs, long offsetUs, tq6 mediaPeriodId);

    public abstract void onEnabledChanged(boolean mayRenderStartOfStream, boolean enabledChanged);

    public final boolean isReadingEnded() {
        return readingPositionUs == Long.MIN_VALUE;
    }

    public abstract void onPositionReset();

    public final int readSource(gb6 formatHolder, oa6 buffer, int readFlags) {
        qr6 sampleStream = this.stream;
        sampleStream.getClass();
        int result = sampleStream.a(formatHolder, buffer, readFlags);
        // When the result is -4 and buffer flag 4 is set, the read position becomes the ended
        // marker. The call returns -4 only if streamEnded is already true, and -3 otherwise.
        if (result == -4) {
            if (buffer.b(4)) {
                readingPositionUs = Long.MIN_VALUE;

                if (streamEnded) {
                    return -4;
                }
                return -3;
            }
            // For example, a sample at 1000 with streamOffsetUs 500 is rewritten to 1500, and
            // readingPositionUs rises to 1500 if it was lower.
            long timeUs = buffer.f + streamOffsetUs;
            buffer.f = timeUs;
            readingPositionUs = Math.max(readingPositionUs, timeUs);
        } else if (result == -5) {
            xs6 format = (xs6) formatHolder.w;
            format.getClass();
            long subsampleOffsetUs = format.r;
            // Long.MAX_VALUE leaves the format unchanged. Any other r is shifted by the stream
            // offset inside a rebuilt format.
            if (subsampleOffsetUs != Long.MAX_VALUE) {
                wr6 builder = new wr6(format);
                builder.q = subsampleOffsetUs + streamOffsetUs;
                formatHolder.w = new xs6(builder);
            }
        }
        return result;
    }

    public final void reset() {
        synchronized (internalLock) {
            pendingState = null;
        }
    }

    public void onReset() {
    }

    public abstract void onDisabled();

    public abstract void onRelease();

    public abstract void render(long positionUs, long elapsedRealtimeUs);

    public abstract boolean isReady();

    public abstract boolean isEnded();

    public abstract int supportsFormat(xs6 format);

    public final yb6 createRendererException(Exception cause, xs6 format, boolean isRecoverable, int errorCode) {
        int i;
        // The flag stops re-entry: a createRendererException reached from inside supportsFormat
        // skips the check and reports 4. Only the low three bits of supportsFormat are kept. A yb6
        // thrown by it also gives 4, while other exceptions propagate.
        if (format != null && !isCreatingRendererException) {
            isCreatingRendererException = true;
            try {
                i = supportsFormat(format) & 7;
            } catch (Exception e) {
                if (!(e instanceof yb6)) {
                    throw e;
                }
                // a failing capability check counts as an unsupported format
                i = 4;
            } finally {
                isCreatingRendererException = false;
            }
        } else {
            i = 4;
        }
        return new yb6(1, cause, errorCode, getName(), index, format, i, mediaPeriodId, isRecoverable);
    }

    public abstract void onStart();

    public abstract void onStop();
}
