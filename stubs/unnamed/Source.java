package unnamed;

/** Stand-in for the DI-provided source that ProviderFactory wraps. */
public class Source {
}
