package unnamed;

/** Stand-in for the ads SDK's signal source: the signal's number and its collection. */
public interface SignalSource {
    int signalType();

    PendingResult collect();
}
