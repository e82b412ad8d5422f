package unnamed;

/** Stand-in for Dagger's Factory: a provider that builds its instance. */
public interface InstanceFactory extends InstanceProvider {
}
