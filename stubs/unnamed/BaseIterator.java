package unnamed;

import java.util.Iterator;

/** Stand-in for Kotlin's read-only iterator base: remove is unsupported (Iterator's default). */
public abstract class BaseIterator implements Iterator {
    public final int kind;

    public BaseIterator(int kind) {
        this.kind = kind;
    }
}
