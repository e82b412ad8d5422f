package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Stand-in for Kotlin and kotlinx library helpers that the app's copies call under this short name. */
public final class p21 {
    private p21() {}

    /** Throws kotlinx's missing-field error for the required elements whose bits are clear in seen. */
    public static void x(int seen, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }
}
