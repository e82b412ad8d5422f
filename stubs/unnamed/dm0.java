package unnamed;

/** Stand-in for the HTTP/2 library's stream and connection error codes. */
public enum dm0 {
    PROTOCOL_ERROR
}
