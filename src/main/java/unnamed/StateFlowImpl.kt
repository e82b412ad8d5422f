@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlinx.coroutines.suspendCancellableCoroutine

class StateFlowImpl(initialState: Any?) : AbstractSharedFlow<Slot>(), MutableStateFlow<Any?>, Flow<Any?>, FusibleFlow<Any?>, ly2 {

    // Only accessed through Unsafe, looked up by name in the companion
    @Volatile
    private var `_state$volatile`: Any? = initialState

    var value: Any?
    get() {
        val state = UnsafeHolder.unsafe.getObjectVolatile(this, stateOffset)
        return if (state === NULL) null else state
    }
    set(value) { updateState(null, value ?: NULL) }

    // Odd while an update is notifying the collectors
    @JvmField
    var sequence = 0

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val slot = allocateSlot()
        try {
            val collectorJob = currentCoroutineContext()[Job]
            var oldState: Any? = null // previously emitted
            while (true) {
                val newState = UnsafeHolder.unsafe.getObjectVolatile(this, stateOffset)
                collectorJob?.ensureActive()
                // Conflate value emissions using equality
                if (oldState == null || oldState != newState) {
                    // oldState starts as null, so the first value read is always emitted. After
                    // that, a value is emitted only when it is not equal to the last one.
                    collector.emit(if (newState === NULL) null else newState)
                    oldState = newState
                }

                // Wait for the next update unless one is already pending
                if (slot.state.getAndSet(NONE)!! !== PENDING) {
                    // If the compare-and-set fails, an updater changed the slot to PENDING in the
                    // meantime. Resuming at once keeps that update from being missed.
                    suspendCancellableCoroutine<Unit> { cont ->
                        if (!slot.state.compareAndSet(NONE, cont)) cont.resume(Unit)
                    }
                }
            }
        } finally {
            freeSlot(slot)
        }
    }

    override suspend fun a(collector: du0) = collect(collector)

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<Any?> =
        if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST)
            this else
            fuseStateFlow(context, capacity, onBufferOverflow)
    override fun createSlot() = Slot()
    override fun createSlotArray(): Array<Slot?> = arrayOfNulls(2)

    fun updateState(expectedState: Any?, newState: Any): Boolean {
        var curSequence = 0
        var curSlots: Array<Slot?>? = null
        synchronized(this) {
            val unsafe = UnsafeHolder.unsafe
            val curState = unsafe.getObjectVolatile(this, stateOffset)
            // A null expectedState means an unconditional set.
            if (expectedState != null && curState != expectedState) return false // CAS support
            // An equal state is neither stored nor announced to the collectors.
            if (curState == newState) return true
            unsafe.putObjectVolatile(this, stateOffset, newState)
            curSequence = sequence
            // An odd sequence means another thread is notifying. Adding 2 keeps it odd and makes
            // that loop run another round, for example 3 becoming 5.
            if (curSequence and 1 != 0) { // update is already in process, notify it, and return
                sequence = curSequence + 2 // change sequence to notify, keep it odd
                return true // updated
            }
            curSequence++ // make it odd
            sequence = curSequence
            curSlots = slots
        }
        // Notify collectors
        while (true) {
            // Collectors are notified outside the lock, so resuming them never happens while
            // holding it.
            curSlots?.forEach { slot ->
                if (slot != null) {
                    val slotState = slot.state
                    while (true) {
                        val current = slotState.get() ?: break // free slot
                        if (current === PENDING) break // already pending
                        if (current === NONE) {
                            if (slotState.compareAndSet(current, PENDING)) break
                        } else if (slotState.compareAndSet(current, NONE)) {
                            // a collector is waiting on this slot
                            (current as CancellableContinuation<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }

            // check if more updates are needed under the lock
            synchronized(this) {
                // For example, if the sequence is still 3, it becomes 4 (even) and the update is
                // finished.
                if (sequence == curSequence) { // no new update arrived while notifying
                    sequence = curSequence + 1 // make it even
                    return true // done updating
                }
                // another update arrived, enter next round (drop lock while notifying)
                curSequence = sequence
                curSlots = slots
            }
        }
    }

    override suspend fun emit(value: Any?) {
        this.value = value
    }

    companion object {
        @JvmField
        val stateOffset: Long = UnsafeHolder.unsafe.objectFieldOffset(StateFlowImpl::class.java.getDeclaredField(
            "_state\$volatile"
        ))
    }

}
