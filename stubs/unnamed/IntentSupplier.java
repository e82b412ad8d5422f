package unnamed;

/** Stand-in for the DI provider of an Intent. */
public interface IntentSupplier extends InstanceProvider {
}
