package unnamed;

/** Stand-in for protobuf-lite's extension registry, passed along when parsing (the messages here have no extensions). */
public final class e56 {
}
