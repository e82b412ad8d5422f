package unnamed;

/** Stand-in for the HTTP/2 library's frame reader of a connection: x is the connection it reads for. */
public final class g71 {
    public final h71 x;

    public g71(h71 connection) {
        this.x = connection;
    }
}
