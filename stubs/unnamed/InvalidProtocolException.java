package unnamed;

import java.io.IOException;

/** Stand-in for protobuf-lite's exception for bytes that are not a valid message. */
public final class InvalidProtocolException extends IOException {
    public InvalidProtocolException(String message) {
        super(message);
    }
}
