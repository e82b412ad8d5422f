package unnamed;

/** Stand-in for the media library's playback exception, here as a renderer raises it: its type, error code, renderer, format and the format support bits. */
public final class yb6 extends RuntimeException {
    public final int type;
    public final int errorCode;
    public final String rendererName;
    public final int rendererIndex;
    public final xs6 rendererFormat;
    public final int rendererFormatSupport;
    public final tq6 mediaPeriodId;
    public final boolean isRecoverable;

    public yb6(int type, Throwable cause, int errorCode, String rendererName, int rendererIndex, xs6 rendererFormat,
            int rendererFormatSupport, tq6 mediaPeriodId, boolean isRecoverable) {
        super(cause);
        this.type = type;
        this.errorCode = errorCode;
        this.rendererName = rendererName;
        this.rendererIndex = rendererIndex;
        this.rendererFormat = rendererFormat;
        this.rendererFormatSupport = rendererFormatSupport;
        this.mediaPeriodId = mediaPeriodId;
        this.isRecoverable = isRecoverable;
    }
}
