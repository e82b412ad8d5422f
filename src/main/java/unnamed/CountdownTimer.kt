/*
 * Holds shared timer state as state flows, with seconds as the working count and millisState as
 * its mirror in milliseconds. Both loops suspend one second per step, update seconds, then copy it
 * into millisState, so callers set seconds before starting either loop.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.milliseconds

object CountdownTimer {
    val remainingSec = SynchronizedLazy(ValueFactory(8))

    // Current second count mirrored in milliseconds.
    val millisState = MutableStateFlow(0L)
    val millis: StateFlow<Long> = millisState.asStateFlow()
    val flagState = MutableStateFlow(false)
    val flag: StateFlow<Boolean> = flagState.asStateFlow()
    val seconds = MutableStateFlow(0L)

    var handle: Job? = null

    suspend fun countdown() {
        while (seconds.value > 0L) {
            delay(1000.milliseconds)
            // coerceAtLeast keeps the count at zero or above; for example, 1 becomes 0 and the
            // loop ends.
            seconds.update { (it - 1L).coerceAtLeast(0L) }
            millisState.value = seconds.value * 1000L
        }
    }

    suspend fun countUpTo(target: Long) {
        while (seconds.value < target) {
            delay(1000.milliseconds)
            seconds.update { (it + 1L).coerceAtMost(target) }
            millisState.value = seconds.value * 1000L
        }
    }
}
