package unnamed;

/** Defaults of the remote configuration's optional elements. */
public final class Defaults {
    public static final String APP_DOMAINS = "";

    private Defaults() {}
}
