package unnamed;

/** Stand-in for Kotlin's KotlinReflectionNotSupportedError: kotlin-reflect is not on the class path. */
public class ReflectionNotFoundException extends RuntimeException {
    public ReflectionNotFoundException(String message) {
        super(message);
    }
}
