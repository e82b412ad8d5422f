package unnamed;

/** Stand-in for the DI-built wrapper of a provided Value. */
public final class ValueWrapper {
    public final Value value;

    public ValueWrapper(Value value) {
        this.value = value;
    }
}
