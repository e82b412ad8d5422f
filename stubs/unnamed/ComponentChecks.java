package unnamed;

/** Stand-in for the measurement SDK's check that a component was created. */
public final class ComponentChecks {
    private ComponentChecks() {}

    public static void requireCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
