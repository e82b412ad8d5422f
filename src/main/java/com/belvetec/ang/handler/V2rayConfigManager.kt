package com.belvetec.ang.handler

import com.belvetec.ang.dto.ProfileItem
import org.json.JSONArray
import org.json.JSONObject

/**
 * Turns a stored server into V2Ray JSON: the whole config with the local inbound, DNS and routing
 * the settings hold, or only its outbound or the outbound's settings.
 */
object V2rayConfigManager {
    /** The whole V2Ray config text that the core is started with. */
    @JvmStatic
    fun profileToConfig(profile: ProfileItem): String = profileToJson(profile).toString(2)

    @JvmStatic
    fun profileToJson(profile: ProfileItem): JSONObject {
        if (profile.configType == ProfileItem.CUSTOM) {
            return JSONObject(profile.config)
        }
        val settings = MmkvManager.INSTANCE
        val sniffing = settings.decodeSettingsBool("pref_sniffing_enabled", true)
        val socks = JSONObject().put("tag", "socks").put("listen", "127.0.0.1")
            .put("port", setting("pref_socks_port", "10808").toInt()).put("protocol", "socks")
            .put("settings", JSONObject().put("auth", "noauth").put("udp", true))
            .put("sniffing", JSONObject().put("enabled", sniffing).put("destOverride", JSONArray(listOf("http", "tls")))
                .put("routeOnly", settings.decodeSettingsBool("pref_route_only_enabled", false)))
        val outbounds = JSONArray().put(profileToOutbound(profile))
            .put(JSONObject().put("tag", "direct").put("protocol", "freedom"))
            .put(JSONObject().put("tag", "block").put("protocol", "blackhole"))
        val rules = JSONArray()
        val directDomains = JSONArray()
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
        val dnsServers = JSONArray(addresses("pref_remote_dns", "1.1.1.1"))
        addresses("pref_domestic_dns", "223.5.5.5").forEach {
            dnsServers.put(JSONObject().put("address", it).put("domains", directDomains))
        }
        return JSONObject().put("log", JSONObject().put("loglevel", "warning"))
            .put("inbounds", JSONArray().put(socks)).put("outbounds", outbounds)
            .put("dns", JSONObject().put("servers", dnsServers))
            .put("routing", JSONObject().put("domainStrategy", setting("pref_routing_domain_strategy", "IPIfNonMatch"))
                .put("rules", rules))
    }

    /** The proxy outbound: protocol, settings and transport. */
    @JvmStatic
    fun profileToOutbound(profile: ProfileItem): JSONObject {
        if (profile.configType == ProfileItem.CUSTOM) {
            return profileToJson(profile).getJSONArray("outbounds").getJSONObject(0)
        }
        val stream = JSONObject().put("network", profile.network)
        if (profile.security.isNotEmpty()) {
            stream.put("security", profile.security).put(profile.security + "Settings", JSONObject()
                .put("serverName", profile.sni.ifEmpty { profile.host.ifEmpty { profile.server } })
                .put("allowInsecure", MmkvManager.INSTANCE.decodeSettingsBool("pref_allow_insecure", false)))
        }
        when (profile.network) {
            "ws" -> stream.put("wsSettings", JSONObject().put("path", profile.path).put("headers", JSONObject().put("Host", profile.host)))
            "grpc" -> stream.put("grpcSettings", JSONObject().put("serviceName", profile.path))
        }
        return JSONObject().put("tag", "proxy").put("protocol", profile.configType)
            .put("settings", profileToSettings(profile)).put("streamSettings", stream)
    }

    /** The outbound's settings: the server's address, port and credentials as its protocol has them. */
    @JvmStatic
    fun profileToSettings(profile: ProfileItem): JSONObject {
        val server = JSONObject().put("address", profile.server).put("port", profile.serverPort)
        return when (profile.configType) {
            ProfileItem.CUSTOM -> profileToOutbound(profile).optJSONObject("settings") ?: JSONObject()
            "vmess", "vless" -> {
                val user = JSONObject().put("id", profile.password)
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

    private fun addresses(key: String, default: String) =
        setting(key, default).split(',').map { it.trim() }.filter { it.isNotEmpty() }
}
