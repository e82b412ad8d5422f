package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

/** Stand-in for kotlinx.serialization.json's JsonArray under this name: holds the real array of the given elements. */
public final class JsonArrayWrapper extends JsonElements {
    public JsonArrayWrapper(List<JsonElements> content) {
        super(new JsonArray(elements(content)));
    }

    private static List<JsonElement> elements(List<JsonElements> content) {
        List<JsonElement> elements = new ArrayList<>();
        content.forEach(value -> elements.add(value.element));
        return elements;
    }
}
