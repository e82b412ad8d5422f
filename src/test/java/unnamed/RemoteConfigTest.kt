/*
 * Checks the AppConfigSerializer, AdmobConfigSerializer and RootModelSerializer objects through
 * JsonFormats.json. The tests decode full and empty input, encode back to the same text, skip or
 * write defaults, and refuse missing required elements and unknown indexes. The last test reads
 * the fixed JSON values held by NetworkConfig. ADMOB is public because TaskDispatcherStoreTest
 * builds its RootModel from it too.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The elements appear in the order the serializer writes them, so encoding a decoded copy gives
 * back this exact text. mainAdsType is absent, and time is required, as
 * admobConfigDecodesAndEncodes shows.
 */
const val ADMOB = """{"firebase_fetch_timeout":10,"op_update":"u","max_ping":300,"stop_time":5,"time":6,"status":"on","update":"1",""" +
    """"app-id":"id","PackageName":"p","show_time":7,"show_time_splash":8,"sp_status":"s","admob_sp":"sp","admob_bc":"bc","admob_banner":"b",""" +
    """"admob_rewarded":"r","smart_splash_unit_ids":{"high":"h","low":"l"},"smart_bc_unit_ids":{"mid":"m"}}"""

class RemoteConfigTest {
    private val json = JsonFormats.json

    // Every element differs from its default, in element order, so encoding gives back the same text.
    private val app = """{"dns_bean":{"servers":["9.9.9.9"]},"enable_sniffing":"false","enable_route_only":"true","prefer_ipv6":"true",""" +
        """"routing_domain_strategy":"IPIfNonMatch","append_http_proxy":"true","vpn_dns":"8.8.8.8","local_proxy_port":"010808","test_url":"http://t",""" +
        """"allow_insecure":"true","remote_dns":"9.9.9.9","domestic_dns":"1.2.4.8","main_per_app_proxy":{"proxy_packages":["a.b"]},""" +
        """"spl_per_app_proxy":{"bypass":"true"},"enable_local_dns":{"port":"53"},"mux":{"enabled":"true"},"fragment":{"length":"1-2"},""" +
        """"routing_setting":{"enabled":"true"}}"""

    @Test
    fun appConfigDecodesEveryElementAndDefaultsTheAbsentOnes() {
        val config = json.decode(AppConfigSerializer.INSTANCE, app) as AppConfig
        // local_proxy_port is given as 010808 so that, as text, it differs from the default 10808.
        // The round trip below shows the leading zero is kept.
        assertEquals("8.8.8.8 1.2.4.8 53 [a.b]", "${config.vpnDns} ${config.domesticDns} ${config.enableLocalDns.port} ${config.mainPerAppProxy.proxyPackages}")
        assertEquals(app, json.encodeToString(AppConfigSerializer.INSTANCE, config))
        val empty = json.decode(AppConfigSerializer.INSTANCE, "{}") as AppConfig
        // Decoding an empty object must equal a constructor-built AppConfig, so absent elements
        // get the same values the constructor gives.
        assertEquals(AppConfig(), empty)
        assertEquals("true 10808 https://gstatic.com/generate_204 8", "${empty.enableSniffing} ${empty.localProxyPort} ${empty.testUrl} ${empty.mux.concurrency}")
    }

    @Test
    fun encodingSkipsDefaultsUnlessAsked() {
        // With JsonFormats.json a default AppConfig encodes to an empty object. A Json with
        // encodeDefaults writes every element, nested objects included, and reading that back
        // gives an equal object.
        assertEquals("{}", json.encodeToString(AppConfigSerializer.INSTANCE, AppConfig()))
        val withDefaults = Json { encodeDefaults = true }
        val all = withDefaults.encodeToString(AppConfigSerializer.INSTANCE, AppConfig())
        assertTrue(all.startsWith("""{"dns_bean":{"hosts":{""") && all.endsWith(""","routing_setting":{"enabled":"false","rulesets":"[]"}}"""))
        assertEquals(AppConfig(), withDefaults.decodeFromString(AppConfigSerializer.INSTANCE, all))
    }

    @Test
    fun admobConfigDecodesAndEncodes() {
        val ads = json.decode(AdmobConfigSerializer.INSTANCE, ADMOB) as AdmobConfig
        // mainAdsType does not appear in ADMOB, so just_bc comes from the class or serializer. The
        // other values are read straight from the input, including nested unit ids.
        assertEquals("10 300 8 h m just_bc", "${ads.firebaseFetchTimeout} ${ads.maxPing} ${ads.showTimeSplash} ${ads.smartSplashUnitIds.high} ${ads.smartBcUnitIds.mid} ${ads.mainAdsType}")
        assertEquals(ADMOB, json.encodeToString(AdmobConfigSerializer.INSTANCE, ads))
        // Dropping only time leaves the rest valid, so the MissingFieldException comes from that
        // single required element.
        assertThrows(MissingFieldException::class.java) { json.decode(AdmobConfigSerializer.INSTANCE, ADMOB.replace(""""time":6,""", "")) }
    }

    @Test
    fun rootModelDecodesAndRefusesMissingRequiredElements() {
        // app_config is left out and decoding still works. A server item with only address gets
        // null for its second value.
        val root = """{"admob":$ADMOB,"main_servers":[{"address":"a"}],"splash_servers":[{"link":"l"}],"lucky_wheel_config":{}}"""
        val model = json.decode(RootModelSerializer.INSTANCE, root) as RootModel
        assertEquals(listOf(ServerItem("a", null)), model.mainServers)
        // The text comes back unchanged, so neither the absent app_config nor the null server
        // field is written.
        assertEquals(root, json.encodeToString(RootModelSerializer.INSTANCE, model))
        val missing = assertThrows(MissingFieldException::class.java) { json.decode(RootModelSerializer.INSTANCE, root.replace(""","lucky_wheel_config":{}""", "")) }
        // missingFields names just the one absent element.
        assertEquals(listOf("lucky_wheel_config"), missing.missingFields)
    }

    @Test
    fun unknownElementIndexIsRefused() {
        // This decoder reports index 99 for every element, which none of the three descriptors
        // has. Each serializer must throw UnknownFieldException with that index in its message
        // before reading a value.
        val input = object : AbstractDecoder() {
            override val serializersModule = EmptySerializersModule()
            override fun decodeElementIndex(descriptor: SerialDescriptor) = 99
        }
        for (serializer in listOf<KSerializer<*>>(AppConfigSerializer.INSTANCE, AdmobConfigSerializer.INSTANCE, RootModelSerializer.INSTANCE)) {
            assertEquals("An unknown field for index 99", assertThrows(UnknownFieldException::class.java) { serializer.deserialize(input) }.message)
        }
    }

    @Test
    fun networkConfigHoldsDnsHostsAndRequestConfig() {
        val hosts = NetworkConfig.dnsHosts.toString()
        // dnsHosts holds two kinds of entry: a domain rule mapped to one name, and a host mapped
        // to a list of addresses.
        assertTrue(hosts.startsWith("""{"domain:googleapis.cn":"googleapis.com","dns.alidns.com":["223.5.5.5",""""))
        assertTrue(hosts.contains(""""dns.google":["8.8.8.8","8.8.4.4",""") && hosts.contains(""""one.one.one.one":["1.1.1.1",""""))
        assertEquals("""["1.1.1.1"]""", NetworkConfig.defaultDnsServers.toString())
        // requestConfig is expected to list two POST targets with cached set to false.
        // nativeEntries is expected to start empty.
        assertEquals("""{"cached":false,"urls":[{"method":"POST","url":"https://config.example"},{"method":"POST","url":"http://127.0.0.1:8080/"}]}""",
            NetworkConfig.requestConfig.toString())
        assertEquals(0, NetworkConfig.nativeEntries.length())
    }
}
