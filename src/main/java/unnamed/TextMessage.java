/*
 * Defines a message type with one string field, whose dispatch method answers the runtime's
 * requests by kind: new instances, the shared default instance, schema info, a builder and a
 * parser. The static initializer creates and registers the default instance when the class loads,
 * and the parser is created on first request and then reused.
 */
package unnamed;

public final class TextMessage extends GeneratedMessageLite {
    private static final TextMessage defaultInstance;
    private static volatile MessageParser parser;
    // Read by the message schema, not by code in this class.
    private String text;

    static {
        final TextMessage defaultInstance2;
        // The same object is stored in the static field and registered, so case 5 returns the
        // registered instance.
        defaultInstance2 = (defaultInstance = new TextMessage());
        GeneratedMessageLite.registerDefaultInstance(TextMessage.class, defaultInstance2);
    }

    public TextMessage() {
        this.text = "";
    }

    // Answers the runtime's requests for schema info, instances, builders and the parser.
    @Override
    public final Object r(final int method, final GeneratedMessageLite other) {
        // The incoming kind is first mapped through InvokeKinds.indexOf, and any index without a
        // case falls to default and throws.
        switch (InvokeKinds.indexOf(method)) {
            default: {
                throw null;
            }
            case 3: {
                return new TextMessage();
            }
            case 5: {
                return TextMessage.defaultInstance;
            }
            case 6: {
                MessageParser messageParser;
                // The volatile field is read once without the lock and checked again under the
                // class lock, so concurrent first calls still create just one parser.
                if ((messageParser = TextMessage.parser) == null) {
                    synchronized (TextMessage.class) {
                        if ((messageParser = TextMessage.parser) == null) {
                            messageParser = new DefaultMessageParser();
                            TextMessage.parser = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            case 2: {
                return new RawMessageInfo(TextMessage.defaultInstance, "", new Object[] { "" });
            }
            case 4: {
                return new BaseWrapper(TextMessage.defaultInstance);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
