package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Stand-in for kotlinx.serialization's Encoder and CompositeEncoder under their short name: a begins a
 * structure, the other members write its elements.
 */
public final class pz2 {
    private final Object encoder;

    public pz2(Object encoder) {
        this.encoder = encoder;
    }

    private CompositeEncoder structure() {
        return (CompositeEncoder) encoder;
    }

    public pz2 a(SerialDescriptor descriptor) {
        return new pz2(((Encoder) encoder).beginStructure(descriptor));
    }

    /** The element index is not passed here; the formats in use do not read it. */
    public boolean v(SerialDescriptor descriptor) {
        return structure().shouldEncodeElementDefault(descriptor, 0);
    }

    public void t(SerialDescriptor descriptor, int index, String value) {
        structure().encodeStringElement(descriptor, index, value);
    }

    public void k(int index, int value, SerialDescriptor descriptor) {
        structure().encodeIntElement(descriptor, index, value);
    }

    public void m(SerialDescriptor descriptor, int index, long value) {
        structure().encodeLongElement(descriptor, index, value);
    }

    public void p(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        structure().encodeSerializableElement(descriptor, index, serializer, value);
    }

    public void u(SerialDescriptor descriptor) {
        structure().endStructure(descriptor);
    }
}
