package unnamed

import android.widget.Toast
import arrow.spaces.R
import arrow.spaces.act.MainActivity
import kotlinx.coroutines.CoroutineScope

/** Shows an import's counts on the main screen and reloads the group's server list. */
class ReportImportResultCoroutine(
    private val count: Int,
    private val customCount: Int,
    private val activity: MainActivity,
    private val groupId: String,
) {
    fun run(scope: CoroutineScope) {
        Toast.makeText(activity, activity.getString(R.string.import_result, count, customCount), Toast.LENGTH_SHORT).show()
        activity.viewModel.reloadServerList(groupId)
    }
}
