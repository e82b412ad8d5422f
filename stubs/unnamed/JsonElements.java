package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

/** Stand-in for kotlinx.serialization.json's JSON elements under the names NetworkConfig uses: each holds the real element. */
public class JsonElements {
    public final JsonElement element;

    JsonElements(JsonElement element) {
        this.element = element;
    }

    public static JsonElements primitive(String value) {
        return new JsonElements(JsonElementKt.JsonPrimitive(value));
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
