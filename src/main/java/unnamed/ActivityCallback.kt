/*
 * Adapts a MarshActivity into a one-argument callback whose behaviour is fixed by mode at
 * construction, so one class can serve as several callbacks into the same screen. Each call reads
 * or sets flags on the shared activity, such as finishPending, connectRequested, progressDone,
 * mainOpened and stopTimerFinished, and reports progress through updateProgress. Follow-up work is
 * posted to MainHandler as MarshActivityTask instances.
 */
package unnamed

import android.content.Intent
import arrow.spaces.act.MainActivity
import arrow.spaces.act.MarshActivity
import com.belvetec.ang.handler.V2RayServiceManager

// 0: connect result, 1: running state, 2: stop timer finished, else: progress value
class ActivityCallback(
    val activity: MarshActivity,
    val mode: Int,
) : (Any?) -> Any? {


    override fun invoke(a: Any?): Any? {

        val x = activity

        when (mode) {
            0 -> {
                // The argument is cast to a nullable Int, so any other non-null type throws
                // ClassCastException here.
                val i = a as Int?
                when {
                    // A pending finish takes priority over the result: the activity closes and no
                    // connection is started.
                    x.finishPending -> x.finish()
                    // Null or any value other than -1 starts the VPN service with progress at 10.
                    // For example, 3 takes this branch, and only -1 falls through to opening
                    // MainActivity.
                    i == null || i != -1 -> x.apply {
                        getMainViewModel().setBestServerSelected(true)
                        getMainViewModel().setUserRequestForConnect(false)
                        connectRequested = true
                        updateProgress(10)
                        NetworkConfig.getMmkv().putBoolean("IS_LAST_CONNECTION_REQUEST_FROM_SPL", true)
                        V2RayServiceManager.startVService(x)
                    }

                    else -> x.apply {
                        updateProgress(100)
                        progressDone = true
                        MainHandler.get().post(MarshActivityTask(x, 0))
                        mainOpened = true
                        val intent = Intent(this, MainActivity::class.java)
                        intent.putExtra("from", "AI")
                        intent.putExtra("openWithVPN", false)
                        startActivity(intent)
                        finish()
                    }
                }
            }

            1 -> {
                // Progress only advances when the view model reports running and this screen asked
                // for the connection.
                if (x.getMainViewModel().isRunning().value == true && x.connectRequested) {
                    NetworkConfig.getMmkv().putBoolean("IS_LAST_VPN_CONNECTION_IN_AI", true)
                    x.updateProgress(15)
                    MainHandler.get().postDelayed(MarshActivityTask(x, 1), 1_000)
                }
            }

            2 -> {
                // The flag makes onStopTimerFinished run at most once, however often this mode
                // fires.
                if (!x.stopTimerFinished) {
                    x.stopTimerFinished = true
                    x.onStopTimerFinished()
                }
            }

            else -> {
                // Fractional progress is truncated toward zero, so 42.9f becomes 42.
                val p = (a as Float).toInt()
                x.updateProgress(p)
            }
        }
        return Unit
    }
}
