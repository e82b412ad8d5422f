package unnamed;

/** Stand-in for the media library's listener of a renderer's capability changes (BaseRenderer.pendingState). */
public interface rs6 {
}
