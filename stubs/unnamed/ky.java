package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/** Stand-in for kotlinx.serialization's CompositeDecoder under its short name and short member names. */
public final class ky {
    private final CompositeDecoder decoder;

    public ky(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    public int e(SerialDescriptor descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }

    public String j(SerialDescriptor descriptor, int index) {
        return decoder.decodeStringElement(descriptor, index);
    }

    public int p(SerialDescriptor descriptor, int index) {
        return decoder.decodeIntElement(descriptor, index);
    }

    public long A(SerialDescriptor descriptor, int index) {
        return decoder.decodeLongElement(descriptor, index);
    }

    public Object o(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return decoder.decodeSerializableElement(descriptor, index, deserializer, previous);
    }

    public void m(SerialDescriptor descriptor) {
        decoder.endStructure(descriptor);
    }
}
