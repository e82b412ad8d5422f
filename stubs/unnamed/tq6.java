package unnamed;

/** Stand-in for the media library's media period id (BaseRenderer.mediaPeriodId). */
public final class tq6 {
}
