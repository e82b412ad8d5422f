/*
 * Decodes the string held in subscriptionUrl as a JSON list of ConfigEntry. Share links are
 * imported as one newline-joined batch and custom configs as one list, both through
 * AngConfigManager. After 200 ms it launches ImportResultCoroutine on the main dispatcher with the
 * batch success flag and the custom-config result.
 */
package unnamed

import arrow.spaces.act.SPLActivity
import com.belvetec.ang.handler.AngConfigManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlin.time.Duration.Companion.milliseconds

class ImportAndLaunchCoroutine(
    private val subscriptionUrl: String,
    private val activity: SPLActivity
) {

    suspend fun run(scope: CoroutineScope) {
        val jsons = AppJson.json.decodeFromString(ListSerializer(ConfigEntry.serializer()), subscriptionUrl)
        val vmessList = StringBuilder()
        val jsonList = ArrayList<String>()
        for (config in jsons) {
            // A share link wins over a custom config, and entries with neither are skipped.
            if (config.shareLink != null && config.shareLink != "") {
                vmessList.append(config.shareLink + "\n")
            } else if (config.customConfig != null && config.customConfig != "") {
                jsonList.add(config.customConfig)
            }
        }
        val r1 = AngConfigManager.importBatchConfig(vmessList.toString(), "", true)
        // ArrayList.toString hands the configs over as one bracketed, comma-separated text such as
        // "[a, b]".
        val r2 = AngConfigManager.parseCustomConfigServer(jsonList.toString(), "")
        val success = r1.first
        delay(200.milliseconds)
        scope.launch(Dispatchers.Main) {
            ImportResultCoroutine(success, r2, activity).run(this)
        }
    }
}
