/*
 * Runs the shared CountdownTimer on the test scheduler's virtual clock, so delays cost no real
 * time. The state is set first because it carries over between uses.
 */
package unnamed

import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

class CountdownTimerTest {
    @Test
    fun countsDownToZeroAndUpToTarget() = runTest {
        val millis = mutableListOf<Long>()
        val watcher = launch { CountdownTimer.millis.collect { millis.add(it) } }
        CountdownTimer.seconds.value = 3
        CountdownTimer.millisState.value = 3000
        runCurrent()
        // countdown steps millis down by 1000 per virtual second, from 3000 to 0, and takes 3000
        // ms in all.
        CountdownTimer.countdown()
        runCurrent()
        assertEquals(listOf(3000L, 2000L, 1000L, 0L), millis.takeLast(4))
        assertEquals(3000L, testScheduler.currentTime)

        // Counting from 0 up to 2 takes 2000 more virtual ms, 3000 + 2000 = 5000. With seconds
        // already at 5, countUpTo(2) changes nothing and takes no time.
        CountdownTimer.countUpTo(2)
        assertEquals(2L, CountdownTimer.seconds.value)
        assertEquals(2000L, CountdownTimer.millis.value)
        CountdownTimer.seconds.value = 5
        CountdownTimer.countUpTo(2)
        assertEquals(5L, CountdownTimer.seconds.value)
        assertEquals(5000L, testScheduler.currentTime)
        watcher.cancel()
    }
}
