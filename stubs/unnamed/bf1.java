package unnamed;

import kotlinx.serialization.SerializationException;

/** Stand-in for kotlinx.serialization.json's JsonException (internal there) under its short name. */
public class bf1 extends SerializationException {
    public bf1(String message) {
        super(message);
    }
}
