/*
 * Fills a message's fields by reflection, not from a schema: info and objects are stored but not
 * read, unlike protobuf-lite.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for protobuf-lite's message schema info. The messages here give no field names or numbers,
 * so fields 1, 2, ... are the message class's string and byte-string fields in declaration order;
 * other fields of the input are skipped.
 */
public final class RawMessageInfo {
    public final GeneratedMessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }

    /** Reads the protobuf wire format in data into message's fields. */
    void mergeFrom(GeneratedMessageLite message, byte[] data) throws InvalidProtocolException {
        List<Field> fields = new ArrayList<>();
        for (Field field : message.getClass().getDeclaredFields()) {
            Class<?> type = field.getType();
            if (!Modifier.isStatic(field.getModifiers()) && (type == String.class || type == ByteStringValue.class)) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        ByteBuffer in = ByteBuffer.wrap(data);
        while (in.hasRemaining()) {
            long tag = readVarint(in);
            int number = (int) (tag >>> 3);
            if (number == 0) {
                throw new InvalidProtocolException("Protocol message contained an invalid tag (zero).");
            }
            switch ((int) tag & 7) {
                case 0:
                    readVarint(in);
                    break;
                case 1:
                    read(in, 8);
                    break;
                case 5:
                    read(in, 4);
                    break;
                case 2:
                    byte[] value = read(in, readVarint(in));
                    if (number <= fields.size()) {
                        Field field = fields.get(number - 1);
                        try {
                            field.set(message, field.getType() == String.class
                                    ? new String(value, StandardCharsets.UTF_8) : new ByteStringLiteral(value));
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                    break;
                // Group wire types 3 and 4, which protobuf-lite parses, fail here as invalid;
                // skipped fields are dropped, not kept as unknown fields as protobuf-lite keeps
                // them.
                default:
                    throw new InvalidProtocolException("Protocol message tag had invalid wire type.");
            }
        }
    }

    private static byte[] read(ByteBuffer in, long count) throws InvalidProtocolException {
        if (count < 0 || count > in.remaining()) {
            throw new InvalidProtocolException(
                    "While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        byte[] bytes = new byte[(int) count];
        in.get(bytes);
        return bytes;
    }

    private static long readVarint(ByteBuffer in) throws InvalidProtocolException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = read(in, 1)[0];
            result |= (long) (b & 0x7f) << shift;
            if (b >= 0) {
                return result;
            }
        }
        throw new InvalidProtocolException("CodedInputStream encountered a malformed varint.");
    }
}
