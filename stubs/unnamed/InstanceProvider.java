package unnamed;

/** Stand-in for javax.inject.Provider: yields an instance on each get. */
public interface InstanceProvider {
    Object get();
}
