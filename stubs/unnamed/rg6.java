package unnamed;

/** Stand-in for the media library's player id given to a renderer (BaseRenderer.rendererContext). */
public final class rg6 {
}
