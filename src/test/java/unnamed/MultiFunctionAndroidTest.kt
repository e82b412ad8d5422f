/*
 * Robolectric supplies working Android classes, so numbered cases of MultiFunction can be checked
 * on the JVM. Each case is picked by the constructor number and run through invoke. One
 * ProfileItem goes through cases 23 to 26, and the other tests cover cases 5, 16, 18 and 3.
 */
package unnamed

import android.content.res.Configuration
import android.util.Log
import com.belvetec.ang.dto.ProfileItem
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MultiFunctionAndroidTest {
    @Test
    fun convertsProfilesFormatsEntriesAndPingTexts() {
        val p = ProfileItem(configType = "vmess", server = "a.example", serverPort = 443, password = "id")
        // Case 23 gives a whole config as JSON text, case 24 the same as an object, case 25 one
        // outbound and case 26 its settings. The loop below reaches the same vnext entry from all
        // four.
        val config = JSONObject(MultiFunction(23).invoke(p) as String)
        val outbounds = listOf(config, MultiFunction(24).invoke(p) as JSONObject)
            .map { it.getJSONArray("outbounds").getJSONObject(0) } + (MultiFunction(25).invoke(p) as JSONObject)
        val settings = outbounds.map { assertEquals("vmess", it.getString("protocol")); it.getJSONObject("settings") } +
            (MultiFunction(26).invoke(p) as JSONObject)
        for (s in settings) {
            val server = s.getJSONArray("vnext").getJSONObject(0)
            assertEquals("a.example" to 443, server.getString("address") to server.getInt("port"))
        }
        // The space is expected as %20 rather than +, and the slash as %2F.
        assertEquals("path=%2Fa%20b", MultiFunction(5).invoke(Pair("path", "/a b")))
        // Case 16 is expected to read 123 out of 123ms and to give -1 for timeout, which holds no
        // number.
        assertEquals(123L to -1L, MultiFunction(16).invoke("123ms") to MultiFunction(16).invoke("timeout"))
    }

    @Test
    fun nightModeOnlyWhenNightIsOn() {
        val resources = RuntimeEnvironment.getApplication().resources
        // The night flag sits beside UI_MODE_TYPE_NORMAL, so case 18 passes only if it reads the
        // night bits of uiMode rather than the whole value.
        resources.configuration.uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_YES
        assertEquals(true, MultiFunction(18).invoke(resources))
        resources.configuration.uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_NO
        assertEquals(false, MultiFunction(18).invoke(resources))
    }

    @Test
    fun corruptSessionStoreIsLoggedAndReplaced() {
        val corruption = z40("bad", null)
        // Case 3 is expected to return x23.E and to log exactly one warning under that tag, with
        // the z40 attached as its throwable.
        assertSame(x23.E, MultiFunction(3).invoke(corruption))
        val logged = ShadowLog.getLogsForTag("FirebaseSessions").single()
        assertEquals(Log.WARN to corruption, logged.type to logged.throwable)
    }
}
