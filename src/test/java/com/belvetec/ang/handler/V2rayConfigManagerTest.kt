/*
 * Checks the JSON that V2rayConfigManager builds from a profile and the stored settings. The first
 * test stores port, DNS and routing settings and finds them in the inbounds, dns and routing
 * sections. The second checks outbound settings for four protocols, a reality link imported
 * through AngConfigManager, and a custom config. The third shows that feature flags stored as off
 * leave the config unchanged. It then applies an app config through TaskDispatcher and finds the
 * mux, fragment, local DNS, fake DNS and IPv6 choices in the result.
 */
package com.belvetec.ang.handler

import com.belvetec.ang.dto.ProfileItem
import com.belvetec.ang.dto.RulesetItem
import android.app.Activity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ADMOB
import unnamed.ConfigLoadListener
import unnamed.JsonFormats
import unnamed.ListenerHolder
import unnamed.RootModel
import unnamed.RootModelSerializer
import unnamed.TaskDispatcher

@RunWith(RobolectricTestRunner::class)
class V2rayConfigManagerTest {
    /**
     * One vless profile over websocket with TLS, shared by the first and third tests.
     */
    private val vless = ProfileItem(configType = "vless", server = "a.example", serverPort = 443, password = "id1",
        network = "ws", path = "/p", security = "tls", sni = "s.example")

    @Test
    fun configCarriesServerAndSettings() {
        val settings = MmkvManager.INSTANCE
        // The port is stored as a string, and the built config carries it as the number 1080.
        settings.encodeSettings("pref_socks_port", "1080")
        // A comma-separated remote DNS list; its second entry lands at servers index 1, and index
        // 2 then holds an object carrying the ruleset's domains.
        settings.encodeSettings("pref_remote_dns", "8.8.8.8, 9.9.9.9")
        // One ruleset that sends geosite:cn direct; it becomes the first routing rule and also
        // shows up as a DNS server entry for that domain.
        settings.encodeRoutingRulesets(listOf(RulesetItem().apply { outboundTag = "direct"; domain = listOf("geosite:cn") }))
        val config = JSONObject(V2rayConfigManager.profileToConfig(vless))
        assertEquals(1080, config.getJSONArray("inbounds").getJSONObject(0).getInt("port"))
        val outbound = config.getJSONArray("outbounds").getJSONObject(0)
        assertEquals("vless", outbound.getString("protocol"))
        assertEquals("s.example", outbound.getJSONObject("streamSettings").getJSONObject("tlsSettings").getString("serverName"))
        val dns = config.getJSONObject("dns").getJSONArray("servers")
        assertEquals("9.9.9.9", dns.getString(1))
        assertEquals("geosite:cn", dns.getJSONObject(2).getJSONArray("domains").getString(0))
        assertEquals("IPIfNonMatch", config.getJSONObject("routing").getString("domainStrategy"))
        assertEquals("direct", config.getJSONObject("routing").getJSONArray("rules").getJSONObject(0).getString("outboundTag"))
    }

    @Test
    fun eachProtocolPutsAddressPortAndCredentials() {
        // vmess nests its server under vnext and the others under servers; each pair names the
        // array that holds address and port.
        for ((type, key) in listOf("vmess" to "vnext", "trojan" to "servers", "shadowsocks" to "servers", "socks" to "servers")) {
            val profile = ProfileItem(configType = type, server = "b.example", serverPort = 8443, password = "pw")
            val outbound = V2rayConfigManager.profileToOutbound(profile)
            assertEquals(type, outbound.getString("protocol"))
            val server = V2rayConfigManager.profileToSettings(profile).getJSONArray(key).getJSONObject(0)
            assertEquals("b.example" to 8443, server.getString("address") to server.getInt("port"))
        }
        // Imports a reality vless link, which becomes the last stored server; pbk, sid and fp come
        // back as publicKey, shortId and fingerprint.
        AngConfigManager.importBatchConfig("vless://id3@r.example:443?security=reality&sni=s&pbk=KEY&sid=ab&fp=chrome#R", "", true)
        val stored = MmkvManager.INSTANCE.decodeServerConfig(MmkvManager.INSTANCE.decodeServerList().last())!!
        val reality = V2rayConfigManager.profileToOutbound(stored).getJSONObject("streamSettings").getJSONObject("realitySettings")
        assertEquals("KEY ab chrome", "${reality.getString("publicKey")} ${reality.getString("shortId")} ${reality.getString("fingerprint")}")
        // A custom profile's own JSON is used for the config, so its freedom outbound comes back
        // as the first outbound.
        val custom = ProfileItem(configType = ProfileItem.CUSTOM, config = """{"outbounds":[{"protocol":"freedom"}]}""")
        assertEquals("freedom", V2rayConfigManager.profileToJson(custom).getJSONArray("outbounds").getJSONObject(0).getString("protocol"))
    }

    @Test
    fun storedMuxFragmentDnsAndIpv6SettingsShowAndOffLeavesTheConfig() {
        // The config built before any feature flag is stored, kept for comparison with the all-off
        // result.
        val before = V2rayConfigManager.profileToConfig(vless)
        listOf("pref_mux_enabled", "pref_fragment_enabled", "pref_local_dns_enabled", "pref_fake_dns_enabled", "pref_prefer_ipv6")
            .forEach { MmkvManager.INSTANCE.encodeSettings(it, false) }
        // Storing these five flags as false changes nothing, so off builds the same config as
        // unset.
        assertEquals(before, V2rayConfigManager.profileToConfig(vless))

        // The app config gives booleans and numbers as strings; the built config shows them as
        // true, 4 and 5353.
        val app = """{"mux":{"enabled":"true","concurrency":"4"},"fragment":{"enabled":"true","length":"10-20"},"prefer_ipv6":"true",""" +
            """"enable_local_dns":{"enabled":"true","fake_dns_enabled":"true","port":"5353"},"dns_bean":{"hosts":{"a.example":"1.2.3.4"}}}"""
        // ADMOB fills the admob element; the server lists and lucky_wheel_config are left empty.
        val model = JsonFormats.json.decode(RootModelSerializer.INSTANCE, """{"app_config":$app,"admob":$ADMOB,"main_servers":[],""" +
            """"splash_servers":[],"lucky_wheel_config":{}}""") as RootModel
        // Invoking TaskDispatcher kind 1 with false is what makes this app config take effect for
        // the next profileToConfig; the listener does nothing.
        TaskDispatcher(ListenerHolder(object : ConfigLoadListener {
            override fun onConfigStored() {}
            override fun onConfigNotStored() {}
        }), model, Activity(), 1).invoke(false)
        val config = JSONObject(V2rayConfigManager.profileToConfig(vless))
        val outbounds = config.getJSONArray("outbounds")
        val proxy = outbounds.getJSONObject(0)
        // Mux concurrency 4 comes from the app config, and the builder adds xudp concurrency 8 and
        // rejects proxied UDP 443.
        assertEquals("""{"enabled":true,"concurrency":4,"xudpConcurrency":8,"xudpProxyUDP443":"reject"}""", proxy.getJSONObject("mux").toString())
        // The proxy dials through the outbound tagged fragment, which sits at outbounds index 4
        // with length 10-20.
        assertEquals("fragment", proxy.getJSONObject("streamSettings").getJSONObject("sockopt").getString("dialerProxy"))
        assertEquals("10-20", outbounds.getJSONObject(4).getJSONObject("settings").getJSONObject("fragment").getString("length"))
        val dnsIn = config.getJSONArray("inbounds").getJSONObject(1)
        // Local DNS adds a second inbound, dns-in, on port 5353 and an outbound, dns-out, at index
        // 3; the first routing rule sends traffic to dns-out.
        assertEquals("dns-in 5353 dns-out", "${dnsIn.getString("tag")} ${dnsIn.getInt("port")} ${outbounds.getJSONObject(3).getString("tag")}")
        assertEquals("dns-out", config.getJSONObject("routing").getJSONArray("rules").getJSONObject(0).getString("outboundTag"))
        val dns = config.getJSONObject("dns")
        assertEquals("fakedns 1.2.3.4 UseIP", "${dns.getJSONArray("servers").getString(0)} ${dns.getJSONObject("hosts").getString("a.example")} ${dns.getString("queryStrategy")}")
        // Sniffing on the first inbound lists fakedns as its third destOverride.
        assertEquals("fakedns", config.getJSONArray("inbounds").getJSONObject(0).getJSONObject("sniffing").getJSONArray("destOverride").getString(2))
    }
}
