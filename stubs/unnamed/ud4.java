package unnamed;

/** Stand-in for the media library's type of BaseRenderer.configuration; a is its empty default. */
public final class ud4 {
    public static final ud4 a = new ud4();
}
