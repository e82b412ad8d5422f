/*
 * Reads and writes RootModel with kotlinx.serialization through a six-element descriptor whose
 * indices match the switch cases and the encode calls. Decoding takes elements in whatever order
 * the decoder reports them and records each index as a bit in seen. It then passes that mask with
 * the values to RootModel's constructor. Encoding always writes the four required elements, and
 * writes the two optional ones only when they differ from their defaults or the format asks for
 * defaults. The two server lists use serializers kept in RootModel.SERIALIZERS slots 2 and 3.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for RootModel over 6 elements, in the constructor's order: app_config and app_domains
 * are optional, the others required.
 */
public final class RootModelSerializer implements GeneratedSerializer {
    public static final RootModelSerializer INSTANCE = new RootModelSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // 6 is the element count and must match the number of addElement calls below.
        descriptor = new PluginGeneratedSerialDescriptor("arrow.spaces.util.AppConfigManager.RootModel", INSTANCE, 6);
        // true marks an element that input may leave out; here that is only index 0 and index 5.
        descriptor.addElement("app_config", true);
        descriptor.addElement("admob", false);
        descriptor.addElement("main_servers", false);
        descriptor.addElement("splash_servers", false);
        descriptor.addElement("lucky_wheel_config", false);
        descriptor.addElement("app_domains", true);
    }

    /**
     * Reads the list serializer kept in RootModel.SERIALIZERS at the given slot.
     */
    private static KSerializer servers(int slot) {
        return (KSerializer) RootModel.SERIALIZERS[slot].getValue();
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order must follow element indices 0 to 5, because the format pairs each child
        // serializer with the element at the same position.
        return new KSerializer[]{AppConfigSerializer.INSTANCE, AdmobConfigSerializer.INSTANCE, servers(2), servers(3), LuckyWheelConfig.Companion.serializer(), StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        AppConfig appConfig = null;
        AdmobConfig admob = null;
        List mainServers = null;
        List splashServers = null;
        LuckyWheelConfig luckyWheelConfig = null;
        String appDomains = null;
        // Bit i is set once element i is read; for example, input with admob, main_servers,
        // splash_servers and lucky_wheel_config gives 2+4+8+16 = 30.
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the decoder's end-of-structure signal; elements never read stay null, and
                // the mask tells the constructor which ones those are.
                case -1:
                    input.endStructure(descriptor);
                    return new RootModel(seen, appConfig, admob, mainServers, splashServers, luckyWheelConfig, appDomains);
                case 0:
                    // The current value is passed as the previous one, so a key that appears twice
                    // is handed the earlier result.
                    appConfig = (AppConfig) input.decodeSerializableElement(descriptor, 0, AppConfigSerializer.INSTANCE, appConfig);
                    break;
                case 1:
                    admob = (AdmobConfig) input.decodeSerializableElement(descriptor, 1, AdmobConfigSerializer.INSTANCE, admob);
                    break;
                case 2:
                    mainServers = (List) input.decodeSerializableElement(descriptor, 2, servers(2), mainServers);
                    break;
                case 3:
                    splashServers = (List) input.decodeSerializableElement(descriptor, 3, servers(3), splashServers);
                    break;
                case 4:
                    luckyWheelConfig = (LuckyWheelConfig) input.decodeSerializableElement(descriptor, 4, LuckyWheelConfig.Companion.serializer(), luckyWheelConfig);
                    break;
                case 5:
                    appDomains = input.decodeStringElement(descriptor, 5);
                    break;
                default:
                    // An index outside 0 to 5 means the decoder reported an element this
                    // descriptor does not declare.
                    throw new UnknownFieldException(index);
            }
            // This is reached only after a recognised index, because the default case throws
            // first.
            seen |= 1 << index;
        }
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        RootModel model = (RootModel) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // app_config is skipped when it equals a newly built AppConfig, unless
        // shouldEncodeElementDefault asks for defaults; the comparison uses AppConfig's equals.
        if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(model.appConfig, new AppConfig())) {
            output.encodeSerializableElement(descriptor, 0, AppConfigSerializer.INSTANCE, model.appConfig);
        }
        output.encodeSerializableElement(descriptor, 1, AdmobConfigSerializer.INSTANCE, model.admob);
        output.encodeSerializableElement(descriptor, 2, servers(2), model.mainServers);
        output.encodeSerializableElement(descriptor, 3, servers(3), model.splashServers);
        output.encodeSerializableElement(descriptor, 4, LuckyWheelConfig.Companion.serializer(), model.luckyWheelConfig);
        // app_domains follows the same rule, compared against Defaults.APP_DOMAINS.
        if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(model.appDomains, Defaults.APP_DOMAINS)) {
            output.encodeStringElement(descriptor, 5, model.appDomains);
        }
        output.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
