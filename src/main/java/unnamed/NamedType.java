/*
 * Immutable pair of a type name and an optional label, with a numeric id. of derives the name from
 * a class and draws ids from the shared ID_COUNTER, so ids from of start at 1 and increase with
 * each call.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class NamedType {
    public static final AtomicLong ID_COUNTER = new AtomicLong();
    public final String typeName;
    public final String label;
    public final long id;

    public NamedType(long id, String typeName, String label) {
        // An empty typeName is rejected before any field is set.
        ArgumentChecks.require("empty type", !typeName.isEmpty());
        this.typeName = typeName;
        this.label = label;
        this.id = id;
    }

    public static NamedType of(String description, Class keyClass) {
        String typeName = keyClass.getSimpleName();
        if (typeName.isEmpty()) {
            // anonymous classes: strip the package prefix from the binary name
            String qualifiedName = keyClass.getName();
            // For example, an anonymous class com.example.Outer$1 in package com.example gives
            // Outer$1.
            typeName = qualifiedName.substring(keyClass.getPackage().getName().length() + 1);
        }
        return new NamedType(ID_COUNTER.incrementAndGet(), typeName, description);
    }

    public final String toString() {
        // For example, this gives "Foo<3>" without a label and "Foo<3>: (bar)" with the label bar.
        StringBuilder sb = new StringBuilder(this.typeName + "<" + this.id + ">");
        if (this.label != null) {
            sb.append(": (");
            sb.append(this.label);
            sb.append(')');
        }
        return sb.toString();
    }
}
