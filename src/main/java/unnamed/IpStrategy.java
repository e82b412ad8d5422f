package unnamed;

/** How the app's requests pick an address family. */
public enum IpStrategy {
    DEFAULT
}
