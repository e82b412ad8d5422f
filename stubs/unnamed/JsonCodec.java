/*
 * Wraps one real kotlinx Json built from Json.Default, taking only ignoreUnknownKeys and the
 * module; both calls go straight to it.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/** Stand-in for kotlinx.serialization's Json under this name: hands on to a real Json made from the config and module. */
public class JsonCodec {
    public static final JsonCodec DEFAULT = new JsonCodec(new JsonConfig(false), new SerializerModule());

    public final SerializerModule serializers;
    private final Json json;

    public JsonCodec(JsonConfig config, SerializerModule module) {
        this.serializers = module;
        this.json = JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(config.ignoreUnknownKeys);
            builder.setSerializersModule(module.module);
            return Unit.INSTANCE;
        });
    }

    public String encodeToString(SerializationStrategy serializer, Object value) {
        return json.encodeToString(serializer, value);
    }

    public Object decode(DeserializationStrategy deserializer, String text) {
        return json.decodeFromString(deserializer, text);
    }
}
