package unnamed;

import kotlinx.serialization.internal.StringSerializer;

/** Stand-in for kotlinx.serialization's String serializer under its short name. */
public final class zz2 {
    public static final sg1 a = new sg1(StringSerializer.INSTANCE);

    private zz2() {}
}
