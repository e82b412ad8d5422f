package unnamed;

/** Stand-in for the ads SDK's feature switches (off). */
public final class FeatureSwitches {
    public static final AdFlag extraSignal = new AdFlag(Boolean.FALSE);

    private FeatureSwitches() {}
}
