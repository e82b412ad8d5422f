package unnamed;

/** Stand-in for WorkManager's required network request: its transports and capabilities. */
public final class NetworkRequestSpec {
    public final int[] transports;
    public final int[] capabilities;

    public NetworkRequestSpec(int[] transports, int[] capabilities) {
        this.transports = transports;
        this.capabilities = capabilities;
    }
}
