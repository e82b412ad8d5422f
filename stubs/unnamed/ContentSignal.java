package unnamed;

/** Stand-in for the ads SDK's content-resolver signal: a code, a value and whether it was read. */
public final class ContentSignal {
    public final int code;
    public final String value;
    public final boolean available;

    public ContentSignal(int code, String value, boolean available) {
        this.code = code;
        this.value = value;
        this.available = available;
    }
}
