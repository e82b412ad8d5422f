package unnamed

import android.content.Intent
import android.widget.Toast
import arrow.spaces.R
import arrow.spaces.act.MarshActivity
import arrow.spaces.act.SPLActivity
import kotlinx.coroutines.CoroutineScope

/** Shows an import's counts on the splash screen, then goes on to the connect screen as the splash does. */
class ImportResultCoroutine(private val count: Int, private val customCount: Int, private val activity: SPLActivity) {
    fun run(scope: CoroutineScope) {
        Toast.makeText(activity, activity.getString(R.string.import_result, count, customCount), Toast.LENGTH_SHORT).show()
        activity.startActivity(Intent(activity, MarshActivity::class.java))
        activity.finish()
    }
}
