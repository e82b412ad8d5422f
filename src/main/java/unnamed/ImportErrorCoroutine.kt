package unnamed

import android.widget.Toast
import arrow.spaces.R
import arrow.spaces.act.MainActivity
import kotlinx.coroutines.CoroutineScope

/** Shows that an import failed, for the given Toast duration. */
class ImportErrorCoroutine(private val activity: MainActivity, private val duration: Int) {
    fun run(scope: CoroutineScope) {
        Toast.makeText(activity, R.string.import_failed, duration).show()
    }
}
