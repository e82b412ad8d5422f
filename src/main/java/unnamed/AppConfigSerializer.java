/*
 * Converts AppConfig objects to and from kotlinx.serialization structures with eighteen elements:
 * eleven strings and seven nested objects, each nested one handed to its own serializer. serialize
 * walks the elements in index order and writes each one only when it differs from its default or
 * the encoder asks for defaults, then closes the structure. deserialize loops over the element
 * indexes until the decoder reports the end, keeps each value in a local, records which indexes
 * arrived in a bit mask, and passes the mask and the values to the AppConfig constructor. The
 * descriptor built in the static block fixes the names and indexes that both directions and
 * childSerializers must agree on.
 */
package unnamed;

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
 * Holds no per-call state, only the static descriptor, so the one INSTANCE can serve every call.
 */
public final class AppConfigSerializer implements GeneratedSerializer {
    /**
     * Assigned in the static block before the descriptor is built, because the descriptor is given
     * this object as its owning serializer.
     */
    public static final AppConfigSerializer INSTANCE;

    /**
     * Element names and order for AppConfig; index n here is the same n used in serialize,
     * deserialize and childSerializers.
     */
    private static final SerialDescriptor descriptor;

    // Elements equal to their default value are skipped unless the output asks for defaults.
    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        // Unchecked cast: a value of another type fails here with ClassCastException before any
        // output is started.
        AppConfig appConfig = (AppConfig) value;
        SerialDescriptor desc = this.getDescriptor();
        // Every element write below goes through this composite encoder, and endStructure must
        // close it after the last element.
        CompositeEncoder output = encoder.beginStructure(desc);

        // Asked separately for each index; when it returns true the value is written without being
        // compared to its default.
        boolean shouldEncodeElementDefault = output.shouldEncodeElementDefault(desc, 0);
        boolean encodeElement;
        if (!shouldEncodeElementDefault) {
            // For a nested element the default is a fresh DnsBean built on every call and compared
            // with equals, so a value equal to an empty constructor result is left out; elements
            // 12 to 17 follow the same pattern with their own types.
            encodeElement = !Intrinsics.areEqual(appConfig.dnsBean, new DnsBean());
        } else {
            encodeElement = true;
        }

        if (encodeElement) {
            output.encodeSerializableElement(desc, 0, DnsBeanSerializer.INSTANCE, appConfig.dnsBean);
        }

        shouldEncodeElementDefault = output.shouldEncodeElementDefault(desc, 1);
        if (!shouldEncodeElementDefault) {
            // Example: with defaults off, enableSniffing holding its default text is skipped,
            // while any other string, such as "false", is written under index 1.
            encodeElement = !Intrinsics.areEqual(appConfig.enableSniffing, "true");
        } else {
            encodeElement = true;
        }

        if (encodeElement) {
            // Written only when the check above passes, so output can hold any subset of the
            // eighteen keys, and a reader must treat each one as optional.
            output.encodeStringElement(desc, 1, appConfig.enableSniffing);
        }

        shouldEncodeElementDefault = output.shouldEncodeElementDefault(desc, 2);
        if (!shouldEncodeElementDefault) {
            encodeElement = !Intrinsics.areEqual(appConfig.enableRouteOnly, "false");
        } else {
            encodeElement = true;
        }

        if (encodeElement) {
            output.encodeStringElement(desc, 2, appConfig.enableRouteOnly);
        }

        shouldEncodeElementDefault = output.shouldEncodeElementDefault(desc, 3);
        if (!shouldEncodeElementDefault) {
            encodeElement = !Intrinsics.areEqual(appConfig.preferIpv6, "false");
        } else {
            encodeElement = true;
        }

        if (encodeElement) {
            output.encodeStringElement(desc, 3, appConfig.preferIpv6);
        }

        shouldEncodeElementDefault = output.shouldEncodeElementDefault(desc, 4);
        if (!shouldEncodeElementDefault) {
            // String defaults are compared as exact text with equals, case included, so "asis"
            // differs from the default and is written.
            encodeElement = !Intrinsics.areEqual(appConfig.routingDomainStrategy, "AsIs");
        } else {
            encodeElement = true;
        }

        if (encodeElement) {
            output.encodeStringElement(desc, 4, appConfig.routingDomainStrategy);
        }

        shouldEncodeElementDefault = output.shouldEncodeElementDefault(desc, 5);
        if (!shouldEncodeElementDefault) {
            encodeElement = !Intrinsics.areEqual(appConfig.appendHttpProxy, "false");
        } else {
            encodeElement = true;
        }

        if (encodeElement) {
            output.encodeStringElement(desc, 5, appConfig.appendHttpProxy);
        }

        shouldEncodeElementDefault = output.shouldEncodeElementDefault(desc, 6);
        if (!shouldEncodeElementDefault) {
            // vpnDns and remoteDns share the same default text, yet each is checked against it and
            // written under its own index.
            encodeElement = !Intrinsics.areEqual(appConfig.vpnDns, "1.1.1.1");
        } else {
            encodeElement = true;
        }

        if (encodeElement) {
            output.encodeStringElement(desc, 6, appConfig.vpnDns);
        }

        shouldEncodeElementDefault = output.shouldEncodeElementDefault(desc, 7);
        if (!shouldEncodeElementDefault) {
            // The port is kept as text, so a value such as "010808" or one with a trailing space
            // does not match the default and is written.
            encodeElement = !Intrinsics.areEqual(appConfig.localProxyPort, "10808");
        } else {
            encodeElement = true;
        }

        if (encodeElement) {
            output.encodeStringElement(desc, 7, appConfig.localProxyPort);
        }

        shouldEncodeElementDefault = output.shouldEncodeElementDefault(desc, 8);
        if (!shouldEncodeElementDefault) {
            encodeElement = !Intrinsics.areEqual(appConfig.testUrl, "https://gstatic.com/generate_204");
        } else {
            encodeElement = true;
        }

        if (encodeElement) {
            output.encodeStringElement(desc, 8, appConfig.testUrl);
        }

        shouldEncodeElementDefault = output.shouldEncodeElementDefault(desc, 9);
        if (!shouldEncodeElementDefault) {
            encodeElement = !Intrinsics.areEqual(appConfig.allowInsecure, "false");
        } else {
            encodeElement = true;
        }

        if (encodeElement) {
            output.encodeStringElement(desc, 9, appConfig.allowInsecure);
        }

        shouldEncodeElementDefault = output.shouldEncodeElementDefault(desc, 10);
        if (!shouldEncodeElementDefault) {
            encodeElement = !Intrinsics.areEqual(appConfig.remoteDns, "1.1.1.1");
        } else {
            encodeElement = true;
        }

        if (encodeElement) {
            output.encodeStringElement(desc, 10, appConfig.remoteDns);
        }

        shouldEncodeElementDefault = output.shouldEncodeElementDefault(desc, 11);
        if (!shouldEncodeElementDefault) {
            encodeElement = !Intrinsics.areEqual(appConfig.domesticDns, "223.5.5.5");
        } else {
            encodeElement = true;
        }

        if (encodeElement) {
            output.encodeStringElement(desc, 11, appConfig.domesticDns);
        }

        shouldEncodeElementDefault = output.shouldEncodeElementDefault(desc, 12);
        if (!shouldEncodeElementDefault) {
            // Builds a new MainPerAppProxy only to compare against; the object is dropped
            // afterwards and never written.
            encodeElement = !Intrinsics.areEqual(appConfig.mainPerAppProxy, new MainPerAppProxy());
        } else {
            encodeElement = true;
        }

        if (encodeElement) {
            output.encodeSerializableElement(desc, 12, MainPerAppProxySerializer.INSTANCE, appConfig.mainPerAppProxy);
        }

        shouldEncodeElementDefault = output.shouldEncodeElementDefault(desc, 13);
        if (!shouldEncodeElementDefault) {
            encodeElement = !Intrinsics.areEqual(appConfig.splPerAppProxy, new SplPerAppProxy());
        } else {
            encodeElement = true;
        }

        if (encodeElement) {
            output.encodeSerializableElement(desc, 13, SplPerAppProxySerializer.INSTANCE, appConfig.splPerAppProxy);
        }

        shouldEncodeElementDefault = output.shouldEncodeElementDefault(desc, 14);
        if (!shouldEncodeElementDefault) {
            encodeElement = !Intrinsics.areEqual(appConfig.enableLocalDns, new LocalDnsConfig());
        } else {
            encodeElement = true;
        }

        if (encodeElement) {
            output.encodeSerializableElement(desc, 14, LocalDnsConfigSerializer.INSTANCE, appConfig.enableLocalDns);
        }

        shouldEncodeElementDefault = output.shouldEncodeElementDefault(desc, 15);
        if (!shouldEncodeElementDefault) {
            encodeElement = !Intrinsics.areEqual(appConfig.mux, new MuxConfig());
        } else {
            encodeElement = true;
        }

        if (encodeElement) {
            output.encodeSerializableElement(desc, 15, MuxConfigSerializer.INSTANCE, appConfig.mux);
        }

        shouldEncodeElementDefault = output.shouldEncodeElementDefault(desc, 16);
        if (!shouldEncodeElementDefault) {
            encodeElement = !Intrinsics.areEqual(appConfig.fragment, new FragmentConfig());
        } else {
            encodeElement = true;
        }

        if (encodeElement) {
            output.encodeSerializableElement(desc, 16, FragmentConfigSerializer.INSTANCE, appConfig.fragment);
        }

        shouldEncodeElementDefault = output.shouldEncodeElementDefault(desc, 17);
        if (!shouldEncodeElementDefault) {
            encodeElement = !Intrinsics.areEqual(appConfig.routingSetting, new RoutingSetting());
        } else {
            encodeElement = true;
        }

        if (encodeElement) {
            output.encodeSerializableElement(desc, 17, RoutingSettingSerializer.INSTANCE, appConfig.routingSetting);
        }

        // Lets the format finish the object it opened in beginStructure; it runs only when every
        // element write above completed without throwing.
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // Each element starts as null and stays null if the input omits it; which elements arrived
        // is tracked in seenMask, not by checking for null.
        MainPerAppProxy mainPerAppProxy = null;
        FragmentConfig fragment = null;
        MuxConfig mux = null;
        SplPerAppProxy splPerAppProxy = null;
        LocalDnsConfig enableLocalDns = null;
        DnsBean dnsBean = null;
        RoutingSetting routingSetting = null;
        String preferIpv6 = null;
        String routingDomainStrategy = null;
        String appendHttpProxy = null;
        String vpnDns = null;
        String localProxyPort = null;
        String testUrl = null;
        String allowInsecure = null;
        String remoteDns = null;
        String domesticDns = null;
        String enableSniffing = null;
        String enableRouteOnly = null;
        // Bit n of seenMask records that element n was present in the input.
        int seenMask = 0;
        boolean readMore = true;

        // Indexes may come in any order and the same one may come more than once; a later string
        // for the same index replaces the earlier one.
        while (readMore) {
            // Returns the element's position in the descriptor, so input keys are matched against
            // the names added in the static block; -1 is the library's end-of-structure code.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    readMore = false;
                    break;
                case 0:
                    // The value read so far is passed as the previous value, so a repeated key
                    // reaches the child serializer along with what was already decoded.
                    dnsBean = (DnsBean) input.decodeSerializableElement(desc, 0, DnsBeanSerializer.INSTANCE, dnsBean);
                    // The bit for index n is 1 shifted left by n; the constants below are written
                    // in mixed bases, but each one is a single power of two.
                    seenMask |= 1;
                    break;
                case 1:
                    enableSniffing = input.decodeStringElement(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    enableRouteOnly = input.decodeStringElement(desc, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    preferIpv6 = input.decodeStringElement(desc, 3);
                    seenMask |= 0x8;
                    break;
                case 4:
                    routingDomainStrategy = input.decodeStringElement(desc, 4);
                    seenMask |= 0x10;
                    break;
                case 5:
                    appendHttpProxy = input.decodeStringElement(desc, 5);
                    seenMask |= 0x20;
                    break;
                case 6:
                    vpnDns = input.decodeStringElement(desc, 6);
                    seenMask |= 0x40;
                    break;
                case 7:
                    localProxyPort = input.decodeStringElement(desc, 7);
                    seenMask |= 0x80;
                    break;
                case 8:
                    testUrl = input.decodeStringElement(desc, 8);
                    seenMask |= 0x100;
                    break;
                case 9:
                    allowInsecure = input.decodeStringElement(desc, 9);
                    seenMask |= 0x200;
                    break;
                case 10:
                    remoteDns = input.decodeStringElement(desc, 10);
                    seenMask |= 0x400;
                    break;
                case 11:
                    domesticDns = input.decodeStringElement(desc, 11);
                    seenMask |= 0x800;
                    break;
                case 12:
                    mainPerAppProxy = (MainPerAppProxy) input.decodeSerializableElement(desc, 12, MainPerAppProxySerializer.INSTANCE, mainPerAppProxy);
                    seenMask |= 0x1000;
                    break;
                case 13:
                    splPerAppProxy = (SplPerAppProxy) input.decodeSerializableElement(desc, 13, SplPerAppProxySerializer.INSTANCE, splPerAppProxy);
                    seenMask |= 0x2000;
                    break;
                case 14:
                    enableLocalDns = (LocalDnsConfig) input.decodeSerializableElement(desc, 14, LocalDnsConfigSerializer.INSTANCE, enableLocalDns);
                    seenMask |= 0x4000;
                    break;
                case 15:
                    mux = (MuxConfig) input.decodeSerializableElement(desc, 15, MuxConfigSerializer.INSTANCE, mux);
                    // Example: input with only vpn_dns and mux gives seenMask = 0x40 | 32768 =
                    // 32832, with bits 6 and 15 set.
                    seenMask |= 32768;
                    break;
                case 16:
                    fragment = (FragmentConfig) input.decodeSerializableElement(desc, 16, FragmentConfigSerializer.INSTANCE, fragment);
                    seenMask |= 65536;
                    break;
                case 17:
                    routingSetting = (RoutingSetting) input.decodeSerializableElement(desc, 17, RoutingSettingSerializer.INSTANCE, routingSetting);
                    seenMask |= 131072;
                    break;
                default:
                    // Any other index, including library codes other than -1, stops decoding with
                    // an exception that names the index.
                    throw new UnknownFieldException(index);
            }
        }

        // Reached only after a clean -1; an exception inside the loop leaves the structure
        // unclosed.
        input.endStructure(desc);
        // The mask comes first, then the values in element-index order; absent elements arrive as
        // null with their bits cleared.
        return new AppConfig(seenMask, dnsBean, enableSniffing, enableRouteOnly, preferIpv6, routingDomainStrategy, appendHttpProxy, vpnDns, localProxyPort, testUrl, allowInsecure, remoteDns, domesticDns, mainPerAppProxy, splPerAppProxy, enableLocalDns, mux, fragment, routingSetting);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries line up index for index with the descriptor's elements, so reordering them would
        // pair names with the wrong serializer.
        return new KSerializer[]{DnsBeanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, MainPerAppProxySerializer.INSTANCE, SplPerAppProxySerializer.INSTANCE, LocalDnsConfigSerializer.INSTANCE, MuxConfigSerializer.INSTANCE, FragmentConfigSerializer.INSTANCE, RoutingSettingSerializer.INSTANCE};
    }

    static {
        // Set first because the descriptor built next keeps this instance and reaches
        // childSerializers through it.
        INSTANCE = new AppConfigSerializer();
        // Declared with 18 elements; each addElement call below takes the next index, so the order
        // of the calls sets the indexes.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("arrow.spaces.util.AppConfigManager.AppConfig", INSTANCE, 18);
        // The true flag marks the element as optional, which lets deserialize accept input that
        // lacks this key; all eighteen are marked this way.
        builder.addElement("dns_bean", true);
        builder.addElement("enable_sniffing", true);
        builder.addElement("enable_route_only", true);
        builder.addElement("prefer_ipv6", true);
        builder.addElement("routing_domain_strategy", true);
        builder.addElement("append_http_proxy", true);
        builder.addElement("vpn_dns", true);
        builder.addElement("local_proxy_port", true);
        builder.addElement("test_url", true);
        builder.addElement("allow_insecure", true);
        builder.addElement("remote_dns", true);
        builder.addElement("domestic_dns", true);
        builder.addElement("main_per_app_proxy", true);
        builder.addElement("spl_per_app_proxy", true);
        builder.addElement("enable_local_dns", true);
        builder.addElement("mux", true);
        builder.addElement("fragment", true);
        builder.addElement("routing_setting", true);
        descriptor = builder;
    }
}
