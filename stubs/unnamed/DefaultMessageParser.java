package unnamed;

/** Stand-in for protobuf-lite's default parser that generated messages create and cache. */
public final class DefaultMessageParser extends MessageParser {
}
