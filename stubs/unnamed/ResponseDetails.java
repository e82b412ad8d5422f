package unnamed;

/** Stand-in for the ads SDK's response details of a served ad (never made: nothing is served). */
public final class ResponseDetails {
}
