/*
 * Routes each emitted value to one of five behaviours chosen by kind, treating data as the
 * matching target. Kind 0 unwraps a loaded state for a downstream collector, and kind 1 reloads a
 * store. Kinds 2 and 3 append text to a length-capped log state or to a text view. Any other kind
 * passes an update to a handler.
 */
package unnamed

import android.graphics.Color
import android.text.SpannableString
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import kotlinx.coroutines.flow.FlowCollector

class SuspendTask(@JvmField val kind: Int, @JvmField val data: Any?) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {

        var textValue = value;
        when (kind) {
            0 -> {

                val collector  = (data as FlowCollector<Any?>)
                val state  = textValue;

                // A failed read is rethrown to the collector instead of being forwarded as a
                // value.
                if (state is ReadFailedState) throw state.exception
                if (state !is LoadedState) {
                    // Final and uninitialized states raise an error; any other state that is not
                    // loaded throws UnmatchedCaseException.
                    if (state is FinalState || state is UninitializedState) {
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    } else throw UnmatchedCaseException(8)
                }
                collector.emit(state.value)
            }
            1 -> {
                val store  = (data as CachedStore)


                // A reload is requested only while the cache has not reached a final state.
                if (store.cache.currentState() !is FinalState) store.reload(true)
            }
            2 -> {
                textValue = (textValue as String)
                val buffer  = (data as LogBuffer)
                val log = buffer.text

                val previousViewText = log.value as CharSequence

                // A newline joins old and new text, so "a" then "b" gives "a\nb"; an empty log
                // gets no leading newline.
                val fullText =
                    if (previousViewText.isEmpty()) textValue
                    else "${log.value}\n$textValue"

                // Keeps the newest characters, so a maxLength of 5 turns "abc\ndef" into "c\ndef".
                val finalText = if (fullText.length > buffer.maxLength) {
                    fullText.takeLast(buffer.maxLength)
                } else fullText;

                log.updateState(null, finalText)

            }
            3 -> {
                textValue as String
                val msg = textValue
                val fragment  = (data as LogFragment);

                // A case-sensitive "clearme" empties the view instead of appending.
                if (msg.contains("clearme", ignoreCase = false)) {
                    (fragment.binding.textView as TextView).setText("")
                } else {
                    val log ="$msg\n\n"
                    val textView = fragment.binding.textView as TextView
                    val spannable = SpannableString(log)
                    val infoIndex = log.indexOf("Info:")
                    val errorIndex = log.indexOf("Error:")
                    val doneIndex = log.indexOf("Done:")
                    // Only the first marker found, checked in order Info, Error, Done, is
                    // coloured; each length matches its marker text.
                    when {
                        infoIndex >= 0 -> LogFragment.highlight(spannable, infoIndex, 5, Color.parseColor("#1976D2"))
                        errorIndex >= 0 -> LogFragment.highlight(spannable, errorIndex, 6, Color.parseColor("#D32F2F"))
                        doneIndex >= 0 -> LogFragment.highlight(spannable, doneIndex, 5, Color.parseColor("#228B22"))
                    }
                    textView.append(spannable);
                    val binding = fragment.binding
                    (binding.scrollView as NestedScrollView).post(DispatchRunnable(12, fragment, binding))
                }
            }
            else -> {
                val update  =(textValue as Update);
                val handler  =(data as UpdateHandler);
                handler.lastUpdate = update
                // The flag is cleared before reset, so reset runs once per set flag.
                if (handler.needsReset) {
                    handler.needsReset = false
                    handler.reset()
                }

                handler.handle(update.payload.value, HandleMode.GENERAL);


            }
        }

    }

}
