package unnamed;

/** Stand-in for the value a delay's frame keeps across its suspension. */
public final class SpilledState {
}
