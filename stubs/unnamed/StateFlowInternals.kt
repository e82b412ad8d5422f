/* Stand-in for kotlinx.coroutines' StateFlow internals under the names the app's StateFlow copy uses: its slots, their symbols, the unnamed MutableStateFlow, fusion with a context or buffer and the Unsafe holder. */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import sun.misc.Unsafe

/** A collector's slot: null while free, NONE, PENDING or the waiting continuation. */
class Slot {
    @JvmField val state = AtomicReference<Any?>(null)
}

@JvmField val NONE = Any()
@JvmField val PENDING = Any()
@JvmField val NULL = Any()
@JvmField val UNINITIALIZED = Any()

/** Hands out the collectors' slots under the flow's lock, reusing free ones and growing the array when full. */
abstract class AbstractSharedFlow<S : Slot> {
    protected var slots: Array<S?>? = null

    protected abstract fun createSlot(): S
    protected abstract fun createSlotArray(): Array<S?>

    protected fun allocateSlot(): S = synchronized(this) {
        var array = slots ?: createSlotArray().also { slots = it }
        var index = array.indexOfFirst { it == null || it.state.get() == null }
        if (index < 0) {
            index = array.size
            array = array.copyOf(2 * array.size)
            slots = array
        }
        val slot = array[index] ?: createSlot().also { array[index] = it }
        slot.state.set(NONE)
        slot
    }

    protected fun freeSlot(slot: S) = synchronized(this) { slot.state.set(null) }
}

interface MutableStateFlow<T> : FlowCollector<T>

private const val OPTIONAL_CHANNEL = -3 // kotlinx's Channel.OPTIONAL_CHANNEL: no buffer asked for

/** A state flow with a context or buffer of its own: itself for capacity 0 (or none) that suspends, else a channel flow over it. */
fun <T> Flow<T>.fuseStateFlow(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> {
    if ((capacity == 0 || capacity == OPTIONAL_CHANNEL) && onBufferOverflow == BufferOverflow.SUSPEND) return this
    val upstream = this
    return flow { upstream.collect(this) }
        .buffer(if (capacity == OPTIONAL_CHANNEL) Channel.BUFFERED else capacity, onBufferOverflow)
        .flowOn(context)
}

object UnsafeHolder {
    @JvmField
    val unsafe: Unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").let {
        it.isAccessible = true
        it.get(null) as Unsafe
    }
}
