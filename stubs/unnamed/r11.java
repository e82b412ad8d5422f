package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Stand-in for kotlinx.serialization's GeneratedSerializer under its short name: c child serializers,
 * b deserialize, a serialize, d descriptor, each reached through the real names.
 */
public interface r11 extends GeneratedSerializer {
    sg1[] c();

    Object b(oa0 decoder);

    void a(pz2 encoder, Object value);

    vq2 d();

    @Override
    default KSerializer[] childSerializers() {
        return c();
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return b(new oa0(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        a(new pz2(encoder), value);
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return d();
    }
}
