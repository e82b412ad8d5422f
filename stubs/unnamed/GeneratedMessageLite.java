package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for protobuf-lite's GeneratedMessageLite: the runtime asks a message for its instances,
 * builder, parser and schema through r (kinds in InvokeKinds).
 */
public abstract class GeneratedMessageLite implements MessageInstance {
    private static final Map<Class<?>, GeneratedMessageLite> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, GeneratedMessageLite defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    /** A new builder for this message type. */
    public final Object f() {
        return r(5, null);
    }

    /** The parser of this message type. */
    public final MessageParser g() {
        return (MessageParser) r(7, null);
    }

    /** Parses data into a new message of defaultInstance's type. */
    public static GeneratedMessageLite n(GeneratedMessageLite defaultInstance, ByteStringValue data, e56 registry)
            throws InvalidProtocolException {
        GeneratedMessageLite message = (GeneratedMessageLite) defaultInstance.r(4, null);
        ((RawMessageInfo) message.r(3, null)).mergeFrom(message, data.toByteArray());
        if ((Byte) message.r(1, null) != 1) {
            throw new InvalidProtocolException("Message was missing required fields.");
        }
        return message;
    }
}
