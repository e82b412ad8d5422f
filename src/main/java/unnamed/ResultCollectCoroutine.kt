/*
 * Combines several flows by launching one producer per source, each feeding indexed values into a
 * shared channel through GitsLinkResolver.resolveLinkCg, while state keeps the latest value of
 * each source. Once every source has delivered at least once, each drained batch copies state into
 * the array from sourceHolder and passes it to collector. Collection ends when the channel is
 * closed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.Arrays
import java.util.concurrent.atomic.AtomicInteger

class ResultCollectCoroutine<T, R>(
    private val sources: Array<out Flow<T>>,
    private val sourceHolder: () -> Array<T?>,
    private val collector: suspend FlowCollector<R>.(Array<T>) -> Unit,
    private val collectorContext: FlowCollector<R>
) {

    suspend fun run(scope: CoroutineScope) {
        val size = sources.size
        if (size == 0) return
        val state = arrayOfNulls<Any>(size)
        // UNINITIALIZED marks sources with no value yet, so a real null still counts as delivered.
        Arrays.fill(state, 0, size, UNINITIALIZED)
        val channel = Channel<IndexedValue<Any?>>(size)
        val notDone = AtomicInteger(size)
        for (i in 0 until size) {
            scope.launch {
                @Suppress("UNCHECKED_CAST")
                GitsLinkResolver.resolveLinkCg(sources as Array<Flow<Any?>>, i, notDone, channel)
            }
        }
        var index: ByteArray = ByteArray(size)
        var stepSize: Int = size
        var step = 0
        while (true) {
            // The step counter wraps through the byte range, and index holds the step in which
            // each source last updated.
            step = (step + 1).toByte().toInt()
            val select = channel.receiveCatching().getOrNull()
            if (select == null) return
            var currentResult: IndexedValue<Any?> = select
            // Drain what is already queued, stopping once a source delivers twice in the same step
            while (true) {
                val i = currentResult.index
                val old = state[i]
                state[i] = currentResult.value
                if (old == UNINITIALIZED) {
                    --stepSize
                }
                // Example: if (0,a), (1,b) and (0,c) are queued in one step, a and b are stored,
                // then c overwrites a and the drain stops, so collector sees [c, b].
                if (index[i].toInt() == step) {
                    break
                }
                index[i] = step.toByte()
                currentResult = channel.tryReceive().getOrNull() ?: break
            }
            // stepSize counts the sources still without a first value.
            if (stepSize == 0) {
                val stateArray = sourceHolder()
                @Suppress("UNCHECKED_CAST")
                (state as Array<T?>).copyInto(stateArray)
                @Suppress("UNCHECKED_CAST")
                collector(collectorContext, stateArray as Array<T>)
            }
        }
    }
}
