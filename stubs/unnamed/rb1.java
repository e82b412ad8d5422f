package unnamed;

import kotlinx.serialization.internal.IntSerializer;

/** Stand-in for kotlinx.serialization's Int serializer under its short name. */
public final class rb1 {
    public static final sg1 a = new sg1(IntSerializer.INSTANCE);

    private rb1() {}
}
