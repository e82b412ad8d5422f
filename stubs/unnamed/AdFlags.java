package unnamed;

/** Stand-in for the ads SDK's flag store and the flags the signal sources read (all off). */
public final class AdFlags {
    public static final AdFlag batteryReceiverNotExported = new AdFlag(Boolean.FALSE);
    public static final AdFlag contentResolverSignal = new AdFlag(Boolean.FALSE);

    public Object read(AdFlag flag) {
        return flag.value();
    }
}
