package unnamed;

/** Stand-in for protobuf-lite's message builder base: instance is a new mutable message to set fields on. */
public abstract class MessageBuilderBase {
    public final GeneratedMessageLite instance;

    protected MessageBuilderBase(MessageInstance defaultInstance) {
        this.instance = (GeneratedMessageLite) defaultInstance.r(4, null);
    }
}
