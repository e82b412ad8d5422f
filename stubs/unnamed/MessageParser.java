package unnamed;

/** Stand-in for protobuf-lite's Parser type of a message. */
public abstract class MessageParser {
}
