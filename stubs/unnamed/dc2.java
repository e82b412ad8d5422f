package unnamed;

/** Stand-in for the DI provider type under its short name: the same provider as InstanceProvider. */
public interface dc2 extends InstanceProvider {
}
