package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;

/** Stand-in for kotlinx.serialization.json's naming-strategy lookup under its short name. */
public final class qg6 {
    private qg6() {}

    /** The Json's naming strategy for a class descriptor, else null. */
    public static JsonNamingStrategy o(Json json, SerialDescriptor descriptor) {
        return Intrinsics.areEqual(descriptor.getKind(), StructureKind.CLASS.INSTANCE) ? json.getConfiguration().getNamingStrategy() : null;
    }
}
