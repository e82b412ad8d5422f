/*
 * Tests the log screen. With maxLength 10, LogBuffer keeps only the last 10 characters of its
 * text. LogFragment shows lines from the secondary flow, follows each entry with a blank line and
 * colours a label. It clears its text when the line "clearme" arrives.
 */
package unnamed

import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import arrow.spaces.act.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper.idleMainLooper

@RunWith(RobolectricTestRunner::class)
class LogViewTest {
    @Test
    fun bufferKeepsLastMaxLengthCharacters() = runBlocking {
        val buffer = LogBuffer(10)
        SuspendTask(2, buffer).emit("first")
        assertEquals("first", buffer.text.value)
        SuspendTask(2, buffer).emit("second line")
        // "second line" is 11 characters, and keeping the last 10 gives "econd line".
        assertEquals("econd line", buffer.text.value)
    }

    @Test
    fun logViewColoursFirstLabelAndClearsOnClearme() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleMainLooper()
        val log = main.fragmentManager.findFragmentById(arrow.spaces.R.id.log_container) as LogFragment
        fun show(line: String): Spanned {
            main.viewModel.secondaryFlow.tryEmit(line)
            idleMainLooper()
            return log.binding.textView.text as Spanned
        }
        fun colours(text: Spanned) = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
            .map { text.getSpanStart(it) to it.foregroundColor }
        // The span starts at 13, where "Info:" begins after "Done: " (6) and "Error: " (7); no
        // span is added at "Done:" or "Error:".
        assertEquals(listOf(13 to Color.parseColor("#1976D2")), colours(show("Done: Error: Info: up")))
        assertEquals("Done: Error: Info: up", log.buffer.text.value)
        val two = show("Done: Error: x")
        assertEquals("Done: Error: Info: up\n\nDone: Error: x\n\n", two.toString())
        // The second entry starts at 23, 21 characters plus two newlines, and its "Error:" label,
        // 6 further on at 29, gets the red span.
        assertEquals(29 to Color.parseColor("#D32F2F"), colours(two).last())
        assertEquals("", show("clearme").toString())
        assertEquals(listOf(0 to Color.parseColor("#228B22")), colours(show("Done: ok")))
    }
}
