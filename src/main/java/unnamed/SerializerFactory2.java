package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

/** Makes RootModel's server-list serializers on first use: kinds 4 and 5 (main and splash servers). */
public final class SerializerFactory2 implements Function0<Object> {
    private final int kind;

    public SerializerFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ArrayListSerializer(ServerItem.Companion.serializer());
    }
}
