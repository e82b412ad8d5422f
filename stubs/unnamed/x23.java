package unnamed;

/** Stand-in for Firebase Sessions' SessionConfigs: E is its serializer's default, with no settings. */
public final class x23 {
    public static final x23 E = new x23();
}
