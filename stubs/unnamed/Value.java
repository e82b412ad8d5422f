package unnamed;

/** Stand-in for the DI-provided value that ProviderFactory wraps. */
public class Value {
}
