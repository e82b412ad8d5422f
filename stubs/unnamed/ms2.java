package unnamed;

/**
 * Stand-in for the HTTP/2 library's settings: ten slots in b, bit i of the mask a set when slot i holds
 * a value; slot 7 is the initial window size.
 */
public final class ms2 {
    public int a;
    public final int[] b = new int[10];

    /** Sets slot id to value; ids outside the ten slots are ignored. */
    public ms2 b(int id, int value) {
        if (id >= 0 && id < b.length) {
            a |= 1 << id;
            b[id] = value;
        }
        return this;
    }

    /** The initial window size: slot 7 when set, else the protocol's default of 65535. */
    public int a() {
        return (a & (1 << 7)) != 0 ? b[7] : 65535;
    }
}
