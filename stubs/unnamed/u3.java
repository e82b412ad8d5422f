package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** Stand-in for kotlinx.serialization.json's descriptor suppliers of the JSON element subtypes, by kind. */
public final class u3 implements Function0<Object> {
    private final int kind;

    public u3(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 14:
                return JsonPrimitive.Companion.serializer().getDescriptor();
            case 15:
                return JsonNull.INSTANCE.serializer().getDescriptor();
            case 16:
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            case 17:
                return JsonObject.Companion.serializer().getDescriptor();
            // Any kind other than 14 to 17 gets the JsonArray descriptor, with no error for an
            // unknown kind.
            default:
                return JsonArray.Companion.serializer().getDescriptor();
        }
    }
}
