package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** Stand-in for kotlinx.serialization.json's JsonObject under this name: holds the real object of the given entries. */
public final class JsonObjectWrapper extends JsonElements {
    public JsonObjectWrapper(Map<String, JsonElements> content) {
        super(new JsonObject(elements(content)));
    }

    private static Map<String, JsonElement> elements(Map<String, JsonElements> content) {
        Map<String, JsonElement> elements = new LinkedHashMap<>();
        content.forEach((key, value) -> elements.put(key, value.element));
        return elements;
    }
}
