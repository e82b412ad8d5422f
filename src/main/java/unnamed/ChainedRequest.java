/*
 * A JsonCodec built from a config and serializer module, adding nothing.
 */
package unnamed;

public final class ChainedRequest extends JsonCodec {

    public ChainedRequest(JsonConfig config, SerializerModule module) {
        super(config, module);
    }
}
