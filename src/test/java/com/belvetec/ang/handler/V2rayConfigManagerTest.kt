package com.belvetec.ang.handler

import com.belvetec.ang.dto.ProfileItem
import com.belvetec.ang.dto.RulesetItem
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class V2rayConfigManagerTest {
    private val vless = ProfileItem(configType = "vless", server = "a.example", serverPort = 443, password = "id1",
        network = "ws", path = "/p", security = "tls", sni = "s.example")

    @Test
    fun configCarriesServerAndSettings() {
        val settings = MmkvManager.INSTANCE
        settings.encodeSettings("pref_socks_port", "1080")
        settings.encodeSettings("pref_remote_dns", "8.8.8.8, 9.9.9.9")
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
        for ((type, key) in listOf("vmess" to "vnext", "trojan" to "servers", "shadowsocks" to "servers", "socks" to "servers")) {
            val profile = ProfileItem(configType = type, server = "b.example", serverPort = 8443, password = "pw")
            val outbound = V2rayConfigManager.profileToOutbound(profile)
            assertEquals(type, outbound.getString("protocol"))
            val server = V2rayConfigManager.profileToSettings(profile).getJSONArray(key).getJSONObject(0)
            assertEquals("b.example" to 8443, server.getString("address") to server.getInt("port"))
        }
        val custom = ProfileItem(configType = ProfileItem.CUSTOM, config = """{"outbounds":[{"protocol":"freedom"}]}""")
        assertEquals("freedom", V2rayConfigManager.profileToJson(custom).getJSONArray("outbounds").getJSONObject(0).getString("protocol"))
    }
}
