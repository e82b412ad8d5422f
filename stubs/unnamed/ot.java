package unnamed;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.Collections;

/** Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder under its short name: hands on to the real one. */
public final class ot {
    public final ClassSerialDescriptorBuilder builder;

    public ot(ClassSerialDescriptorBuilder builder) {
        this.builder = builder;
    }

    /** Adds a required element with no annotations. */
    public static void a(ot target, String name, SerialDescriptor descriptor) {
        target.builder.element(name, descriptor, Collections.emptyList(), false);
    }
}
