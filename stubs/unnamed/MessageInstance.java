package unnamed;

/** Stand-in for protobuf-lite's message type: r answers the runtime's requests (see InvokeKinds). */
public interface MessageInstance {
    Object r(int method, GeneratedMessageLite other);
}
