package unnamed

import android.util.Log

/** The app's log lines, under its package name. */
object AppLog {
    private const val TAG = "arrow.spaces"

    fun info(message: String) = Log.i(TAG, message)

    fun error(message: String) = Log.e(TAG, message)
}
