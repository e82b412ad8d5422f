package unnamed;

/** Stand-in for Firebase's Qualified: a component key of a type and an optional qualifier annotation. */
public final class wc2 {
    public final Class qualifier;
    public final Class type;

    public wc2(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    /** The key of a type without a qualifier. */
    public static wc2 a(Class type) {
        return new wc2(null, type);
    }
}
