package unnamed

/** Stand-in for Kotlin's lazy value (SynchronizedLazyImpl) under its short name; hands on to kotlin's lazy. */
class a23(initializer: e01) : Lazy<Any?> by lazy({ initializer.a() })
