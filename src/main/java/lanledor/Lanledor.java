package lanledor;

import go.Seq;

/**
 * The Go package's class: loading it loads the native library, so callers touch it before any
 * native method runs.
 */
public abstract class Lanledor {
    static {
        Seq.touch();
    }

    private Lanledor() {
    }

    public static void touch() {
    }
}
