package unnamed;

/**
 * Stand-in for the app's native string decoder (AppServices, native code that hides the app's
 * strings): weGoShana decodes nothing and returns its input.
 */
public final class AppServices {
    private static final AppServices INSTANCE = new AppServices();

    private AppServices() {}

    public static AppServices get() {
        return INSTANCE;
    }

    public String weGoShana(String text) {
        return text;
    }
}
