/*
 * Mutable property reference for synthetic Java properties that cannot be reflected on: reflect
 * returns the reference itself, and every call to invoke ends in an exception from
 * resolveReflection.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.KotlinReflectionNotSupportedError;

public final class SyntheticJavaPropertyReference extends MutablePropertyReference implements KMutableProperty, Serializable {
    @Override
    public final KCallable reflect() {
        return this;
    }

    public final void resolveReflection() {
        // syntheticUnsupported is not declared in this class; when it is set, the fixed
        // unsupported message is thrown before any lookup.
        if (syntheticUnsupported) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        } else {
            KCallable reflected = this.getReflected();
            // If getReflected yields another object, that object's check runs instead, and it must
            // be this same type or the cast fails.
            if (reflected != this) {
                ((SyntheticJavaPropertyReference) reflected).resolveReflection();
            } else {
                throw new KotlinReflectionNotSupportedError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
            }
        }
    }

    @Override
    public final Object invoke(Object receiver1, Object receiver2) {
        this.resolveReflection();
        // resolveReflection throws on every path, so this line runs only if it returns, and then
        // it raises NullPointerException.
        throw null;
    }

    public SyntheticJavaPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
