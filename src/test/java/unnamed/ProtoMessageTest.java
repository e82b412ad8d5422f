/*
 * Checks ProtoMessage and TextMessage, both read as GeneratedMessageLite: their default instances
 * from r(6, null), the payload setter, the shared parser, and parsing from a ByteStringLiteral
 * with an e56.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import org.junit.Test;

public class ProtoMessageTest {
    @Test
    public void protoMessageBuildsAndParses() throws Exception {
        ProtoMessage message = (ProtoMessage) ProtoMessage.newBuilder().instance;
        // The default instance is expected to be a different object from the one the builder
        // holds, and its payload stays ByteStringValue.EMPTY after the setter runs on the other.
        ProtoMessage defaultInstance = (ProtoMessage) message.r(6, null);
        assertNotSame(defaultInstance, message);
        ByteStringLiteral payload = new ByteStringLiteral(new byte[] {9});
        ProtoMessage.setPayload(message, payload);
        assertSame(payload, message.getPayload());
        assertSame(ByteStringValue.EMPTY, defaultInstance.getPayload());
        assertSame(ProtoMessage.parser(), ProtoMessage.parser());

        // In protobuf wire format, 0x18 is field 3 as a varint, here 1, and 0x0A is field 1 as a
        // length-delimited value of 3 bytes. Only the payload bytes 1, 2, 3 are checked.
        ProtoMessage parsed =
                ProtoMessage.parseFrom(new ByteStringLiteral(new byte[] {0x18, 1, 0x0A, 3, 1, 2, 3}), new e56());
        assertArrayEquals(new byte[] {1, 2, 3}, parsed.getPayload().toByteArray());

        // A length of 5 is declared but only one byte follows, so parsing must fail.
        ByteStringLiteral truncated = new ByteStringLiteral(new byte[] {0x0A, 5, 1});
        assertThrows(InvalidProtocolException.class, () -> ProtoMessage.parseFrom(truncated, new e56()));
    }

    @Test
    public void textMessageBuildsAndParses() throws Exception {
        TextMessage defaultInstance = (TextMessage) new TextMessage().r(6, null);
        assertTrue(defaultInstance.f() instanceof BaseWrapper);
        assertSame(defaultInstance.g(), defaultInstance.g());

        // Field 1, length-delimited, 2 bytes: the letters h and i.
        ByteStringLiteral data = new ByteStringLiteral(new byte[] {0x0A, 2, 'h', 'i'});
        GeneratedMessageLite parsed = GeneratedMessageLite.n(defaultInstance, data, new e56());
        Field text = TextMessage.class.getDeclaredField("text");
        text.setAccessible(true);
        assertEquals("hi", text.get(parsed));
    }
}
