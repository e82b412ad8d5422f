package unnamed;

/** Stand-in for the media library's renderer type that BaseRenderer implements. */
public interface dg6 {
}
