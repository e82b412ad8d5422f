package unnamed;

/** Stand-in for the media library's media clock that a renderer may provide. */
public interface xe6 {
}
