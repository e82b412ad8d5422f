package unnamed;

import kotlinx.serialization.json.JsonElementKt;

/** Stand-in for kotlinx.serialization.json's JsonLiteral under this name: a quoted or bare JSON value. */
public final class CacheEntry extends JsonElements {
    public CacheEntry(Object body, boolean isString) {
        super(isString ? JsonElementKt.JsonPrimitive(String.valueOf(body)) : JsonElementKt.JsonUnquotedLiteral(String.valueOf(body)));
    }
}
