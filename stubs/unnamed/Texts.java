package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's text helpers under the name the ads code calls; hands on to the stdlib. */
public final class Texts {
    private Texts() {}

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
