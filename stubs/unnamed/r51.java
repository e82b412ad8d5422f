package unnamed;

/** Stand-in for Firebase's heartbeat consumer type. */
public interface r51 {
}
