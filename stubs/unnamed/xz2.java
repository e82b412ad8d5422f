package unnamed;

import kotlinx.serialization.json.JsonElementKt;

/** Stand-in for kotlinx.serialization.json's printQuoted: appends the text as a quoted JSON string. */
public final class xz2 {
    private xz2() {}

    public static void a(String text, StringBuilder out) {
        out.append(JsonElementKt.JsonPrimitive(text));
    }
}
