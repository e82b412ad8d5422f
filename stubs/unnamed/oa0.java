package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/** Stand-in for kotlinx.serialization's Decoder under its short name: r begins a structure. */
public final class oa0 {
    private final Decoder decoder;

    public oa0(Decoder decoder) {
        this.decoder = decoder;
    }

    public ky r(SerialDescriptor descriptor) {
        return new ky(decoder.beginStructure(descriptor));
    }
}
