/*
 * Runs as a suspend lambda over a coroutine scope, with the work chosen by variant. Variant 0
 * stops the job and the service before ending the task and the process. The other variants suspend
 * in collect on the view model's flows.
 */
package unnamed

import arrow.spaces.act.MainActivity
import com.belvetec.ang.handler.V2RayServiceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import android.os.Process
import kotlin.system.exitProcess
import kotlin.time.Duration.Companion.milliseconds

// Variant 0 stops the VPN service and ends the process; the others collect the view model's flows for good.
class ExitAppJob(private val activity: MainActivity, private val variant: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // The holder is cleared before cancelling, so no other caller can take the same
                // job.
                val job = JobHolder.job
                JobHolder.job = null
                job?.cancel(null)
                V2RayServiceManager.stopVService(activity)
                // The service stop request gets 500 ms before the task is removed and the process
                // killed.
                delay(500.milliseconds)
                activity.finishAndRemoveTask()
                Process.killProcess(Process.myPid())
                exitProcess(0)
            }
            1 -> {
                activity.viewModel.primaryFlow.collect(ActivityFlowAction(activity, null, 1))
                // Reaching this line throws IllegalStateException.
                error("SharedFlow never completes, this call should never return.")
            }
            else -> {
                activity.viewModel.secondaryFlow.collect(FlowAction(2, null))
                error("SharedFlow never completes, this call should never return.")
            }
        }
    }
}
