/*
 * Decodes the JSON list in subscriptionUrl, imports share links and custom configs through
 * AngConfigManager, waits 500 ms, then reports through ReportImportResultCoroutine with groupId on
 * the main dispatcher. Any Exception raised while decoding, importing or reporting runs
 * ImportErrorCoroutine with 0 instead.
 */
package unnamed

import arrow.spaces.act.MainActivity
import com.belvetec.ang.handler.AngConfigManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlin.time.Duration.Companion.milliseconds

class ImportAndReportCoroutine(
    private val subscriptionUrl: String,
    private val activity: MainActivity,
    private val groupId: String
) {

    suspend fun run(scope: CoroutineScope) {
        try {
            val jsons = AppJson.json.decodeFromString(ListSerializer(ConfigEntry.serializer()), subscriptionUrl)
            val vmessList = StringBuilder()
            val jsonList = ArrayList<String>()
            for (config in jsons) {
                if (config.shareLink != null && config.shareLink != "") {
                    vmessList.append(config.shareLink + "\n")
                } else if (config.customConfig != null && config.customConfig != "") {
                    jsonList.add(config.customConfig)
                }
            }
            val r1 = AngConfigManager.importBatchConfig(vmessList.toString(), "", true)
            val r2 = AngConfigManager.parseCustomConfigServer(jsonList.toString(), "")
            val success = r1.first
            delay(500.milliseconds)
            // withContext suspends run until the report coroutine finishes, so a failure inside
            // the report also reaches the catch below.
            withContext(Dispatchers.Main) {
                ReportImportResultCoroutine(success, r2, activity, groupId).run(this)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                ImportErrorCoroutine(activity, 0).run(this)
            }
            // The trace is printed only after the error coroutine has returned.
            e.printStackTrace()
        }
    }
}
