package unnamed;

/** Stand-in for Kotlin's kotlin.reflect.KCallable: the type a reference reflects to. */
public interface KCallable {
}
