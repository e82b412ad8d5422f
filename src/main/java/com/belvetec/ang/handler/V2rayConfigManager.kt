package com.belvetec.ang.handler

import com.belvetec.ang.dto.ProfileItem
import org.json.JSONArray
import org.json.JSONObject
import unnamed.NetworkConfig

/**
 * Turns a stored server into V2Ray JSON: the whole config with the local inbound, DNS and routing
 * the settings hold (with mux, fragment, local and fake DNS, DNS hosts and the IPv6 preference when
 * they are on), or only its outbound or the outbound's settings.
 */
object V2rayConfigManager {
    /** The whole V2Ray config text that the core is started with. */
    @JvmStatic
    fun profileToConfig(profile: ProfileItem): String = profileToJson(profile).toString(2)

    @JvmStatic
    fun profileToJson(profile: ProfileItem): JSONObject {
        // A custom profile ignores every setting below; its stored config must be valid JSON or
        // JSONObject throws.
        if (profile.configType == ProfileItem.CUSTOM) {
            return JSONObject(profile.config)
        }
        val settings = MmkvManager.INSTANCE
        val sniffing = settings.decodeSettingsBool("pref_sniffing_enabled", true)
        val fakeDns = settings.decodeSettingsBool("pref_fake_dns_enabled", false)
        val remoteDns = addresses("pref_remote_dns", "1.1.1.1")
        // The port setting goes through toInt, so a non-numeric value throws
        // NumberFormatException; destOverride is http and tls, plus fakedns when fake DNS is on.
        val socks = JSONObject().put("tag", "socks").put("listen", "127.0.0.1")
            .put("port", setting("pref_socks_port", "10808").toInt()).put("protocol", "socks")
            .put("settings", JSONObject().put("auth", "noauth").put("udp", true))
            .put("sniffing", JSONObject().put("enabled", sniffing).put("destOverride", JSONArray(listOf("http", "tls") + if (fakeDns) listOf("fakedns") else listOf()))
                .put("routeOnly", settings.decodeSettingsBool("pref_route_only_enabled", false)))
        val inbounds = JSONArray().put(socks)
        // Keeping the proxy outbound first makes it the one V2Ray uses for traffic that no rule
        // matches.
        val outbounds = JSONArray().put(profileToOutbound(profile))
            .put(JSONObject().put("tag", "direct").put("protocol", "freedom"))
            .put(JSONObject().put("tag", "block").put("protocol", "blackhole"))
        val rules = JSONArray()
        // When the remote DNS setting holds only commas, remoteDns is empty and first() throws
        // NoSuchElementException.
        if (settings.decodeSettingsBool("pref_local_dns_enabled", false)) {
            // DNS queries to the local port are answered by the core's DNS.
            inbounds.put(JSONObject().put("tag", "dns-in").put("listen", "127.0.0.1")
                .put("port", setting("pref_local_dns_port", "10853").toInt()).put("protocol", "dokodemo-door")
                .put("settings", JSONObject().put("address", remoteDns.first()).put("port", 53).put("network", "tcp,udp")))
            outbounds.put(JSONObject().put("tag", "dns-out").put("protocol", "dns"))
            // This rule is added before any ruleset rule, and V2Ray tries rules in order, so
            // traffic from dns-in always reaches dns-out.
            rules.put(JSONObject().put("type", "field").put("inboundTag", JSONArray().put("dns-in")).put("outboundTag", "dns-out"))
        }
        if (settings.decodeSettingsBool("pref_fragment_enabled", false)) {
            // The proxy outbound dials through this one (its sockopt's dialerProxy).
            outbounds.put(JSONObject().put("tag", "fragment").put("protocol", "freedom").put("settings", JSONObject().put("fragment", JSONObject()
                .put("packets", setting("pref_fragment_packets", "tlshello")).put("length", setting("pref_fragment_length", "50-100"))
                .put("interval", setting("pref_fragment_interval", "10-20")))))
        }
        val directDomains = JSONArray()
        // A missing stored list gives no rules and disabled rulesets are skipped; each rule
        // carries only the fields its ruleset has non-null.
        for (ruleset in settings.decodeRoutingRulesets().orEmpty().filter { it.enabled }) {
            val rule = JSONObject().put("type", "field").put("outboundTag", ruleset.outboundTag)
            ruleset.domain?.let { rule.put("domain", JSONArray(it)) }
            ruleset.ip?.let { rule.put("ip", JSONArray(it)) }
            ruleset.port?.let { rule.put("port", it) }
            ruleset.network?.let { rule.put("network", it) }
            ruleset.protocol?.let { rule.put("protocol", JSONArray(it)) }
            if (ruleset.outboundTag == "direct") ruleset.domain?.forEach { directDomains.put(it) }
            rules.put(rule)
        }
        // Remote DNS servers answer first; the domestic ones answer the directly routed domains.
        val dnsServers = JSONArray((if (fakeDns) listOf("fakedns") else listOf()) + remoteDns)
        // Each domestic address becomes a server limited to the domains of rules sent to direct;
        // all of them share that one JSONArray.
        addresses("pref_domestic_dns", "223.5.5.5").forEach {
            dnsServers.put(JSONObject().put("address", it).put("domains", directDomains))
        }
        val dns = JSONObject().put("servers", dnsServers)
        // Hosts come from the DNS_BEAN string read through NetworkConfig.getMmkv(); a missing
        // value or one without a hosts object adds none, and text that is not JSON throws.
        NetworkConfig.getMmkv().decodeString("DNS_BEAN")?.let { JSONObject(it).optJSONObject("hosts") }?.let { dns.put("hosts", it) }
        // IPv6 answers are asked for as well as IPv4 ones.
        if (settings.decodeSettingsBool("pref_prefer_ipv6", false)) dns.put("queryStrategy", "UseIP")
        return JSONObject().put("log", JSONObject().put("loglevel", "warning"))
            .put("inbounds", inbounds).put("outbounds", outbounds)
            .put("dns", dns)
            .put("routing", JSONObject().put("domainStrategy", setting("pref_routing_domain_strategy", "IPIfNonMatch"))
                .put("rules", rules))
    }

    /** The proxy outbound: protocol, settings and transport. */
    @JvmStatic
    fun profileToOutbound(profile: ProfileItem): JSONObject {
        if (profile.configType == ProfileItem.CUSTOM) {
            return profileToJson(profile).getJSONArray("outbounds").getJSONObject(0)
        }
        val settings = MmkvManager.INSTANCE
        val stream = JSONObject().put("network", profile.network)
        if (profile.security.isNotEmpty()) {
            // The server name falls back from sni to host to the server address, so empty sni and
            // host give the address itself.
            val security = JSONObject().put("serverName", profile.sni.ifEmpty { profile.host.ifEmpty { profile.server } })
                .put("allowInsecure", settings.decodeSettingsBool("pref_allow_insecure", false))
            if (profile.fingerprint.isNotEmpty()) security.put("fingerprint", profile.fingerprint)
            if (profile.security == "reality") security.put("publicKey", profile.publicKey).put("shortId", profile.shortId)
            // The settings key follows the security name: tls writes tlsSettings and reality
            // writes realitySettings.
            stream.put("security", profile.security).put(profile.security + "Settings", security)
        }
        // The tag fragment names the outbound profileToJson adds under the same setting, so both
        // appear or neither does.
        if (settings.decodeSettingsBool("pref_fragment_enabled", false)) {
            stream.put("sockopt", JSONObject().put("dialerProxy", "fragment"))
        }
        // Only ws and grpc get transport settings, and for grpc the service name is read from
        // path.
        when (profile.network) {
            "ws" -> stream.put("wsSettings", JSONObject().put("path", profile.path).put("headers", JSONObject().put("Host", profile.host)))
            "grpc" -> stream.put("grpcSettings", JSONObject().put("serviceName", profile.path))
        }
        // The protocol is the configType itself, so it must be a V2Ray outbound name such as vmess
        // or shadowsocks.
        val outbound = JSONObject().put("tag", "proxy").put("protocol", profile.configType)
            .put("settings", profileToSettings(profile)).put("streamSettings", stream)
        if (settings.decodeSettingsBool("pref_mux_enabled", false)) {
            outbound.put("mux", JSONObject().put("enabled", true).put("concurrency", setting("pref_mux_concurrency", "8").toInt())
                .put("xudpConcurrency", setting("pref_mux_xudp_concurrency", "8").toInt())
                .put("xudpProxyUDP443", setting("pref_mux_xudp_quic", "reject")))
        }
        return outbound
    }

    /** The outbound's settings: the server's address, port and credentials as its protocol has them. */
    @JvmStatic
    fun profileToSettings(profile: ProfileItem): JSONObject {
        val server = JSONObject().put("address", profile.server).put("port", profile.serverPort)
        // Custom profiles take the settings of the stored config's first outbound, or an empty
        // object; any type not listed, such as trojan, gets a servers entry with a password.
        return when (profile.configType) {
            ProfileItem.CUSTOM -> profileToOutbound(profile).optJSONObject("settings") ?: JSONObject()
            "vmess", "vless" -> {
                val user = JSONObject().put("id", profile.password)
                // vmess gets alterId 0 and its security, auto when empty; vless gets encryption
                // none and its flow.
                if (profile.configType == "vmess") user.put("alterId", 0).put("security", profile.method.ifEmpty { "auto" })
                else user.put("encryption", "none").put("flow", profile.flow)
                JSONObject().put("vnext", JSONArray().put(server.put("users", JSONArray().put(user))))
            }
            "shadowsocks" -> JSONObject().put("servers", JSONArray().put(server.put("method", profile.method).put("password", profile.password)))
            "socks" -> {
                if (profile.username.isNotEmpty()) {
                    server.put("users", JSONArray().put(JSONObject().put("user", profile.username).put("pass", profile.password)))
                }
                JSONObject().put("servers", JSONArray().put(server))
            }
            else -> JSONObject().put("servers", JSONArray().put(server.put("password", profile.password)))
        }
    }

    private fun setting(key: String, default: String) =
        MmkvManager.INSTANCE.decodeSettingsString(key)?.takeIf { it.isNotBlank() } ?: default

    /**
     * Splits on commas, trims and drops empty parts, so "a, ,b" gives a and b.
     */
    private fun addresses(key: String, default: String) =
        setting(key, default).split(',').map { it.trim() }.filter { it.isNotEmpty() }
}
