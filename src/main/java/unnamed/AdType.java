package unnamed;

/** The ad formats: splash, BC (full-screen), banner and rewarded. */
public enum AdType {
    SPL,
    BC,
    BANNER,
    REWARDED
}
