/*
 * Yields its one stored value, null included, exactly once. next() sets consumed; after that
 * hasNext() is false and next() calls IteratorErrors.noSuchElement().
 */
package unnamed;

public final class SingleValueIterator extends BaseIterator {
    public boolean consumed;

    public final Object value;

    public SingleValueIterator(Object value) {
        super(0);
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (this.consumed) {
            IteratorErrors.noSuchElement();
            return null;
        }
        this.consumed = true;
        return this.value;
    }
}
