package unnamed;

import java.util.NoSuchElementException;

/** Stand-in for the collection copies' outlined iterator failure: next past the end. */
public final class IteratorErrors {
    private IteratorErrors() {}

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
