package unnamed;

/** Stand-in for Firebase's user-agent publisher type. */
public interface pc0 {
}
