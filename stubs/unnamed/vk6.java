package unnamed;

/** Stand-in for the media library's renderer capabilities type (BaseRenderer.capabilities). */
public interface vk6 {
}
