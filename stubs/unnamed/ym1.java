package unnamed;

import kotlinx.serialization.internal.LongSerializer;

/** Stand-in for kotlinx.serialization's Long serializer under its short name. */
public final class ym1 {
    public static final sg1 a = new sg1(LongSerializer.INSTANCE);

    private ym1() {}
}
