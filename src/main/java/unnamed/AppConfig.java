/*
 * Holds the app's network settings from the remote configuration, and every element is optional.
 * The seenMask has one bit per element in constructor order, from bit 0 for dnsBean to bit 17 for
 * routingSetting. A clear bit replaces the argument with either a default string or a new nested
 * object built from its own defaults. Unlike AdmobConfig, this class has no check for required
 * elements. values() feeds equals, hashCode and toString.
 */
package unnamed;

import java.util.Arrays;

/**
 * The app's settings part of the remote configuration (AppConfigSerializer reads and writes it). An
 * element whose bit is clear in seenMask takes the default that the serializer compares against.
 */
public final class AppConfig {
    public final DnsBean dnsBean;
    public final String enableSniffing;
    public final String enableRouteOnly;
    public final String preferIpv6;
    public final String routingDomainStrategy;
    public final String appendHttpProxy;
    public final String vpnDns;
    public final String localProxyPort;
    public final String testUrl;
    public final String allowInsecure;
    public final String remoteDns;
    public final String domesticDns;
    public final MainPerAppProxy mainPerAppProxy;
    public final SplPerAppProxy splPerAppProxy;
    public final LocalDnsConfig enableLocalDns;
    public final MuxConfig mux;
    public final FragmentConfig fragment;
    public final RoutingSetting routingSetting;

    public AppConfig() {
        this(0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public AppConfig(int seenMask, DnsBean dnsBean, String enableSniffing, String enableRouteOnly, String preferIpv6, String routingDomainStrategy, String appendHttpProxy, String vpnDns, String localProxyPort, String testUrl, String allowInsecure, String remoteDns, String domesticDns, MainPerAppProxy mainPerAppProxy, SplPerAppProxy splPerAppProxy, LocalDnsConfig enableLocalDns, MuxConfig mux, FragmentConfig fragment, RoutingSetting routingSetting) {
        // A set bit keeps the argument exactly as passed, including null; only a clear bit
        // substitutes the default.
        this.dnsBean = (seenMask & 1) == 0 ? new DnsBean() : dnsBean;
        this.enableSniffing = (seenMask & 0x2) == 0 ? "true" : enableSniffing;
        this.enableRouteOnly = (seenMask & 0x4) == 0 ? "false" : enableRouteOnly;
        this.preferIpv6 = (seenMask & 0x8) == 0 ? "false" : preferIpv6;
        this.routingDomainStrategy = (seenMask & 0x10) == 0 ? "AsIs" : routingDomainStrategy;
        this.appendHttpProxy = (seenMask & 0x20) == 0 ? "false" : appendHttpProxy;
        this.vpnDns = (seenMask & 0x40) == 0 ? "1.1.1.1" : vpnDns;
        this.localProxyPort = (seenMask & 0x80) == 0 ? "10808" : localProxyPort;
        this.testUrl = (seenMask & 0x100) == 0 ? "https://gstatic.com/generate_204" : testUrl;
        this.allowInsecure = (seenMask & 0x200) == 0 ? "false" : allowInsecure;
        this.remoteDns = (seenMask & 0x400) == 0 ? "1.1.1.1" : remoteDns;
        this.domesticDns = (seenMask & 0x800) == 0 ? "223.5.5.5" : domesticDns;
        // Nested settings default to new instances, for example a MainPerAppProxy with enabled
        // "false" and empty package lists, so an unseen element is never null.
        this.mainPerAppProxy = (seenMask & 0x1000) == 0 ? new MainPerAppProxy() : mainPerAppProxy;
        this.splPerAppProxy = (seenMask & 0x2000) == 0 ? new SplPerAppProxy() : splPerAppProxy;
        this.enableLocalDns = (seenMask & 0x4000) == 0 ? new LocalDnsConfig() : enableLocalDns;
        this.mux = (seenMask & 0x8000) == 0 ? new MuxConfig() : mux;
        this.fragment = (seenMask & 0x10000) == 0 ? new FragmentConfig() : fragment;
        this.routingSetting = (seenMask & 0x20000) == 0 ? new RoutingSetting() : routingSetting;
    }

    /**
     * Uses the same field order as the constructor; a field left out of this list is ignored by
     * equality, hashing and printing.
     */
    private Object[] values() {
        return new Object[]{dnsBean, enableSniffing, enableRouteOnly, preferIpv6, routingDomainStrategy, appendHttpProxy, vpnDns, localProxyPort, testUrl, allowInsecure, remoteDns, domesticDns, mainPerAppProxy, splPerAppProxy, enableLocalDns, mux, fragment, routingSetting};
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by content; the nested settings compare through their data-class equals.
        return other instanceof AppConfig && Arrays.equals(values(), ((AppConfig) other).values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }

    @Override
    public String toString() {
        return "AppConfig" + Arrays.toString(values());
    }
}
