package unnamed;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

/** Stand-in for kotlinx.serialization's SerializersModule under this name: holds the real (empty) module. */
public final class SerializerModule {
    public final SerializersModule module = SerializersModuleBuildersKt.EmptySerializersModule();
}
