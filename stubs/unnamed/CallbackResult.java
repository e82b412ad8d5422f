package unnamed;

/** Stand-in for the result type that ResultCallback receives. */
public class CallbackResult {
}
