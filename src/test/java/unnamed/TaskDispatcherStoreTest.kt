/*
 * Runs TaskDispatcher on a RootModel decoded from JSON and checks what it writes to MMKV: DNS,
 * servers, lucky wheel and split tunneling in NetworkConfig's store, preferences under SETTING,
 * and routing rulesets through MmkvManager. ListenerHolder wraps a ConfigLoadListener that counts
 * down a latch when stored and counts up when not stored, so each test can tell which report it
 * got. invoke(false) stores and reports; invoke(true) only reports not stored.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import com.belvetec.ang.handler.MmkvManager
import com.tencent.mmkv.MMKV
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaskDispatcherStoreTest {
    /**
     * storesEachSettingThenTellsListener waits up to five seconds on this, so the stored report
     * may arrive after invoke returns.
     */
    private val stored = CountDownLatch(1)
    private var notStored = 0
    private val holder = ListenerHolder(object : ConfigLoadListener {
        override fun onConfigStored() = stored.countDown()
        override fun onConfigNotStored() { notStored++ }
    })

    /**
     * Only routing_setting varies between calls. The two per-app blocks differ in bypass, so the
     * split-tunneling flags can be told apart.
     */
    private fun model(routing: String): RootModel {
        val app = """{"dns_bean":{"servers":["9.9.9.9"]},"vpn_dns":"8.8.8.8","local_proxy_port":"1080","mux":{"enabled":"true"},"routing_setting":$routing,""" +
            """"spl_per_app_proxy":{"enabled":"true","bypass":"true","bypass_packages":["a"],"proxy_packages":["b"]},""" +
            """"main_per_app_proxy":{"enabled":"true","bypass_packages":["c"],"proxy_packages":["d"]}}"""
        return JsonFormats.json.decode(RootModelSerializer.INSTANCE, """{"app_config":$app,"admob":$ADMOB,"main_servers":[{"address":"a"}],""" +
            """"splash_servers":[{"link":"l"}],"lucky_wheel_config":{"items":[1]}}""") as RootModel
    }

    @Test
    fun storesEachSettingThenTellsListener() {
        // A server key placed in MAIN beforehand lets the test check that storing the config
        // removes it.
        MMKV.mmkvWithID("MAIN").encode("server", "x")
        TaskDispatcher(holder, model("""{"enabled":"true","rulesets":"[{\"remarks\":\"r\"}]"}"""), Activity(), 1).invoke(false)
        val kv = NetworkConfig.getMmkv()
        val settings = MMKV.mmkvWithID("SETTING")
        assertEquals("""{"servers":["9.9.9.9"]}""", kv.decodeString("DNS_BEAN"))
        // Sniffing ends up true and route-only and fake DNS false, none of them given in the
        // input. Mux is true from the input.
        assertEquals("true false false true", listOf("pref_sniffing_enabled", "pref_route_only_enabled", "pref_fake_dns_enabled", "pref_mux_enabled")
            .joinToString(" ") { settings.decodeBool(it, false).toString() })
        // Of these only vpn_dns and local_proxy_port, 1080, come from the input. The rest are
        // absent there; mux concurrency 8 matches AppConfig's default from RemoteConfigTest.
        assertEquals("10853 8.8.8.8 8 tlshello 1080 1.1.1.1 223.5.5.5 https://gstatic.com/generate_204 AsIs", listOf("pref_local_dns_port", "pref_vpn_dns",
            "pref_mux_concurrency", "pref_fragment_packets", "pref_socks_port", "pref_remote_dns", "pref_domestic_dns", "pref_delay_test_url",
            "pref_routing_domain_strategy").joinToString(" ") { settings.decodeString(it) })
        assertTrue(kv.decodeBool("IS_ROUTING_RULESET_ENABLED", false))
        assertEquals("r", MmkvManager.INSTANCE.decodeRoutingRulesets()[0].remarks)
        assertNull(MMKV.mmkvWithID("MAIN").decodeString("server"))
        assertEquals("""[{"link":"l"}] [{"address":"a"}] {"items":[1]}""", listOf("SPLASH_SERVERS", "MAIN_SERVERS", "LUCKY_WHEEL_ITEMS").joinToString(" ") { kv.decodeString(it) })
        // spl_per_app_proxy sets bypass and main_per_app_proxy does not. So the SPL flag is true
        // and picks its bypass list a, while main is false and picks its proxy list d.
        assertTrue(kv.decodeBool("IS_SPL_SPLIT_TUNNELING_BYPASS", false) && !kv.decodeBool("IS_MAIN_SPLIT_TUNNELING_BYPASS", true))
        assertEquals(setOf("a") to setOf("d"), kv.decodeStringSet("SPL_SPLIT_TUNNELING_SELECTED_PACKS") to kv.decodeStringSet("MAIN_SPLIT_TUNNELING_SELECTED_PACKS"))
        assertTrue(stored.await(5, TimeUnit.SECONDS))

        // With routing_setting empty, the one ruleset stored above gives way to four.
        TaskDispatcher(holder, model("{}"), Activity(), 1).invoke(false)
        assertEquals(4, MmkvManager.INSTANCE.decodeRoutingRulesets().size)
    }

    @Test
    fun trueOnlyTellsListenerNotStored() {
        TaskDispatcher(holder, model("{}"), Activity(), 1).invoke(true)
        // Idling the main looper lets any listener call posted there arrive before the counts are
        // read. A latch still at 1 shows onConfigStored was never called.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1 to 1L, notStored to stored.count)
    }
}
