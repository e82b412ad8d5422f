package unnamed;

/** Stand-in for Kotlin's kotlin.reflect.KMutableProperty. */
public interface KMutableProperty extends KCallable {
}
