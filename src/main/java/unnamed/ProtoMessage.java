/*
 * A lite generated message holding one payload byte string and a bit field, with a single default
 * instance registered when the class loads. Static helpers build, parse and expose the parser
 * through the generated base class, and r answers its requests by kind: a byte marker, message
 * info, a new instance, a BaseWrapper, the default instance, or the shared parser.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageLite {
    /**
     * volatile so that a parser published inside the lock is fully visible to threads that read it
     * without locking.
     */
    private static volatile MessageParser PARSER;
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField;
    /**
     * A new message starts with the EMPTY payload.
     */
    private ByteStringValue payload = ByteStringValue.EMPTY;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    /**
     * Sets only the payload field; bitField is left unchanged.
     */
    public static void setPayload(ProtoMessage message, ByteStringLiteral value) {
        message.payload = value;
    }

    public static BaseWrapper newBuilder() {
        return (BaseWrapper) DEFAULT_INSTANCE.f();
    }

    public static ProtoMessage parseFrom(ByteStringValue data, e56 extensionRegistry) throws InvalidProtocolException {
        return (ProtoMessage) GeneratedMessageLite.n(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.g();
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object r(int i, GeneratedMessageLite message) {
        switch (InvokeKinds.indexOf(i)) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                // Kind 3 returns a fresh message each time, while kind 5 returns the shared
                // default instance.
                return new ProtoMessage();
            case 4:
                return new BaseWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    // Lazily create the shared parser, double-checked
                    synchronized (ProtoMessage.class) {
                        // The field is read again under the lock so that two racing threads still
                        // create only one parser.
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultMessageParser();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    public final int getBitField() {
        return this.bitField;
    }

    public final ByteStringValue getPayload() {
        return this.payload;
    }
}
