package unnamed;

/** Stand-in for the media library's clock type (BaseRenderer.clock). */
public interface ad5 {
}
