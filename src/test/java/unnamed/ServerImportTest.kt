/*
 * Runs ImportAndLaunchCoroutine, ImportAndReportCoroutine and AngConfigManager.importBatchConfig
 * under Robolectric and reads back what MmkvManager stored. The launch variant is given an
 * SPLActivity and, per its test, shows the counts and starts MarshActivity. The report variant is
 * given a MainActivity and either refreshes its view model's list or shows Import failed. Each
 * test idles the main looper before reading toasts or started activities.
 */
package unnamed

import android.os.Looper
import android.util.Base64
import arrow.spaces.act.MainActivity
import arrow.spaces.act.MarshActivity
import arrow.spaces.act.SPLActivity
import com.belvetec.ang.handler.AngConfigManager
import com.belvetec.ang.handler.MmkvManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ServerImportTest {
    private val store = MmkvManager.INSTANCE
    /**
     * NO_WRAP stops Android's Base64 from inserting line breaks into the encoded part of a link.
     */
    private fun b64(text: String) = Base64.encodeToString(text.toByteArray(), Base64.NO_WRAP)
    /**
     * The fields travel as Base64 JSON. ps becomes the stored remarks v, as the launch test
     * checks.
     */
    private val vmess = "vmess://" + b64("""{"ps":"v","add":"v.example","port":"443","id":"u1","net":"ws"}""")
    // Two share links, one unknown scheme and one custom config.
    private val list = """[{"shareLink":"$vmess"},{"shareLink":"trojan://pw@t.example:443#t"},{"shareLink":"foo://x:1"},
        {"customConfig":"{\"remarks\":\"c\",\"outbounds\":[]}"}]"""
    /**
     * The unknown scheme is counted in neither number.
     */
    private val shown = "Imported 2 servers and 1 custom configs"

    private fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun launchVariantStoresServersShowsCountsAndGoesOn() {
        val splash = Robolectric.buildActivity(SPLActivity::class.java).setup().get()
        // Unconfined starts the coroutine on the test thread instead of a pool.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        runBlocking { ImportAndLaunchCoroutine(list, splash).run(scope) }
        idleMain()
        assertEquals(shown, ShadowToast.getTextOfLatestToast())
        // Stored order follows the input: vmess, trojan, then the custom config, whose remarks c
        // comes from its own JSON.
        assertEquals(listOf("v", "t", "c"), store.decodeServerList().map { store.decodeServerConfig(it)!!.remarks })
        assertEquals(MarshActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // Unlike the report variant, the launch variant lets malformed JSON reach the caller as a
        // SerializationException rather than showing a toast.
        assertThrows(SerializationException::class.java) { runBlocking { ImportAndLaunchCoroutine("[{", splash).run(scope) } }
    }

    @Test
    fun reportVariantShowsCountsAndRefreshesListOrShowsError() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // runOffMain keeps idling the main looper while the coroutine runs on Dispatchers.IO, so
        // work it hands to the main thread can complete.
        runOffMain { ImportAndReportCoroutine(list, main, "").run(this) }
        assertEquals(shown, ShadowToast.getTextOfLatestToast())
        // The view model is expected to hold the same three ids that were stored.
        assertEquals(store.decodeServerList(), main.viewModel.serverList)
        assertEquals(3, main.viewModel.serverList.size)
        runOffMain { ImportAndReportCoroutine("not json", main, "").run(this) }
        assertEquals("Import failed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareLinkForms() {
        val links = listOf(
            "vless://id2@l.example:8443?type=grpc&serviceName=g&security=reality&sni=s&flow=f#L",
            "ss://" + b64("aes-128-gcm:pw") + "@s.example:8388#S",
            "ss://" + b64("chacha20-ietf-poly1305:pw2@o.example:8389") + "#O",
            "socks://" + b64("u:p") + "@k.example:1080",
            "trojan://pw@no-port.example#x")
        // The pair is expected to be 4 to 1. The trojan link without a port is the one missing
        // from the stored list below.
        assertEquals(4 to 1, AngConfigManager.importBatchConfig(links.joinToString("\n"), "g", true))
        val stored = store.decodeServerList().map { store.decodeServerConfig(it)!! }
            .map { listOf(it.configType, it.server, it.serverPort, it.password, it.method + it.username, it.path + it.sni, it.remarks, it.subscriptionId).joinToString(" ") }
        // Both ss forms are read. One has only method:password in Base64; the other has the whole
        // method:password@host:port in Base64.
        assertEquals(listOf("vless l.example 8443 id2  gs L g", "shadowsocks s.example 8388 pw aes-128-gcm  S g",
            "shadowsocks o.example 8389 pw2 chacha20-ietf-poly1305  O g", "socks k.example 1080 p u   g"), stored)
    }

    /**
     * Polls up to 500 times, 10 ms apart, so about five seconds, idling the main looper each
     * round. The final idle runs whatever was posted as the job ended.
     */
    private fun runOffMain(block: suspend CoroutineScope.() -> Unit) {
        val job = CoroutineScope(Dispatchers.IO).launch(block = block)
        for (i in 0 until 500) {
            if (!job.isActive) break
            idleMain()
            Thread.sleep(10)
        }
        assertFalse(job.isActive)
        idleMain()
    }
}
