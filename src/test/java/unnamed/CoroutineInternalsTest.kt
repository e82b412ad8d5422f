/*
 * Tests small coroutine and flow pieces: a state flow, a walker over a job's children, and a flow
 * runner whose behaviour is chosen by an integer mode. It also covers a suspend-lambda invoker, a
 * delay continuation, a data-store updater and state handlers, a fallback fraction and an update
 * handler. The helpers source, store and collect build a stub flow, a stub store and a list
 * collector. Each operator's output can then be compared with a plain list. Several runners log
 * into the same list that a store stub writes to, which shows the order of events.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.yield
import org.junit.Assert.*
import org.junit.Test

class CoroutineInternalsTest {
    /**
     * Emits each value in order, then throws fail if one is given, so a test sees the values that
     * came before a failure.
     */
    private fun source(vararg values: Any?, fail: Throwable? = null) = object : cu0 {
        override suspend fun a(collector: du0) {
            values.forEach { collector.emit(it) }
            fail?.let { throw it }
        }
    }

    /**
     * b adds its completion to log and returns result; passing COROUTINE_SUSPENDED makes it act as
     * suspended. i hands each value to write, which may throw.
     */
    private fun store(log: MutableList<Any?>, result: Any? = Unit, write: (Any?) -> Unit = {}) = object : aa0 {
        override fun b(completion: t30): Any? = result.also { log.add(completion) }
        override suspend fun i(value: Any?, updateCache: Boolean) = write(value)
    }

    /**
     * Returns the list it filled, so a caller can share one log with a store stub and read both in
     * order.
     */
    private suspend fun collect(flow: cu0, log: MutableList<Any?> = mutableListOf()) = log.also { flow.a(FlowCollector { v -> it.add(v) }) }

    @Test
    fun stateFlowKeepsTheValueAnnouncesChangesAndFusesItself() = runBlocking {
        val flow = StateFlowImpl("a")
        val seen = mutableListOf<Any?>()
        val job = launch(Dispatchers.Unconfined) { flow.collect { seen.add(it) } }
        // Setting the value the flow already holds adds nothing; the unconfined collector got "a"
        // as soon as it started.
        flow.value = "a"
        flow.value = "b"
        flow.value = null
        // updateState compares against the current value, which is null, so expecting "b" fails
        // and the value stays null.
        assertFalse(flow.updateState("b", "c"))
        assertNull(flow.value)
        // Passing NULL as the expected value matches the stored null, so "c" is set.
        assertTrue(flow.updateState(NULL, "c"))
        job.cancel()
        assertEquals(listOf("a", "b", null, "c"), seen)
        // Fusing with capacity 0, 1 or -2 returns the flow itself, and conflate does the same.
        for (capacity in listOf(0, 1, -2)) assertSame(flow, flow.fuse(EmptyCoroutineContext, capacity, DROP_OLDEST))
        assertSame(flow, flow.conflate())
        // buffer(5) still delivers the current value "c".
        assertEquals("c", flow.buffer(5).first())
    }

    @Test
    @Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
    fun queueDrainYieldsTheJobsChildren() {
        // Gives a fresh job the given state, runs QueueDrainCoroutine as the body of a sequence
        // and lists the jobs it yields.
        fun children(state: Any?) = sequence { QueueDrainCoroutine(JobSupport().also { it.state = state }).run(this) }.toList()
        val first = JobSupport()
        val second = JobSupport()
        val head = LockFreeLinkedListNode()
        val other = LockFreeLinkedListNode()
        // The two child nodes form a ring through head, so a walk from head visits first, then
        // second, and stops back at head.
        head.next = ChildHandleNode(first).also { it.next = other }
        other.next = ChildHandleNode(second).also { it.next = head }
        // A single child-handle state yields just its job, an Incomplete state yields each child
        // on its list, and any other state such as Unit yields nothing.
        assertEquals(listOf(first), children(ChildHandleNode(first)))
        assertEquals(listOf(first, second), children(object : Incomplete { override val list = head }))
        assertEquals(emptyList<Any>(), children(Unit))
    }

    @Test
    fun completionActionRunsAfterUpstreamAndOnFailure() = runBlocking {
        val log = mutableListOf<Any?>()
        // Mode 0 runs the completion action after upstream ends: both values reach the log before
        // store.b records a continuation.
        collect(SuspendBlockRunner(0, source(1, 2), SuspendLambdaInvoker(store(log), null)), log)
        assertEquals(listOf(1, 2), log.take(2))
        assertTrue(log[2] is Continuation<*>)
        val cause = IOException()
        val failing = object : aa0 {
            override fun b(completion: t30): Any? = throw IllegalStateException()
            override suspend fun i(value: Any?, updateCache: Boolean) {}
        }
        // When upstream fails and the completion action also throws, the action's exception comes
        // out with the upstream cause attached as suppressed.
        val thrown = runCatching { collect(SuspendBlockRunner(0, source(fail = cause), SuspendLambdaInvoker(failing, null))) }.exceptionOrNull()
        assertTrue(thrown is IllegalStateException)
        assertSame(cause, thrown!!.suppressed.single())
    }

    @Test
    fun startCatchRetryAndAbortOperators() = runBlocking {
        val start: i90 = { emit("start") }
        // Mode 1 emits from the start block before collecting upstream.
        assertEquals(listOf("start", 1), collect(SuspendBlockRunner(1, start, source(1))))
        // The app's own state flow is a shared upstream as it is.
        assertEquals(listOf("start", 7), SuspendBlockRunner(1, start, StateFlowImpl(7)).take(2).toList())

        val handler = object : vu2 {
            // Mode 2 hands an upstream failure to this handler, which emits its message; with no
            // failure the handler adds nothing.
            override suspend fun b(collector: du0, cause: Throwable) = collector.emit(cause.message)
        }
        assertEquals(listOf(1, "bad"), collect(SuspendBlockRunner(2, source(1, fail = IOException("bad")), handler)))
        assertEquals(listOf(1), collect(SuspendBlockRunner(2, source(1), handler)))

        var attempts = 0
        val flaky = object : cu0 {
            override suspend fun a(collector: du0) {
                if (++attempts < 3) throw IOException()
                collector.emit(attempts)
            }
        }
        // Mode 3 retries upstream after an IOException: two failures, then the third try emits 3.
        assertEquals(listOf(3), collect(SuspendBlockRunner(3, flaky, Unit)))
        // Starting from -10, the tries count -9, -8, -7 and -6, and the fourth failure is
        // rethrown. So at most three retries follow the first try.
        attempts = -10
        assertTrue(runCatching { collect(SuspendBlockRunner(3, flaky, Unit)) }.exceptionOrNull() is IOException)
        assertEquals(-6, attempts)
        val wrong = IllegalStateException()
        // An exception that is not an IOException comes out as the same object.
        assertSame(wrong, runCatching { collect(SuspendBlockRunner(3, source(fail = wrong), Unit)) }.exceptionOrNull())

        // Mode 5 passes values while the predicate holds and stops at the first that fails it: 1
        // and 2 pass, and 3 ends the flow.
        val below3: rz = { (it as Int) < 3 }
        val noStart: i90 = {}
        val upstream = SuspendBlockRunner(1, noStart, source(1, 2, 3, 4))
        assertEquals(listOf(1, 2), collect(SuspendBlockRunner(5, upstream, below3)))
        val foreign = c(Any())
        // An exception built by c thrown upstream leaves mode 5 as the same object.
        assertSame(foreign, runCatching { collect(SuspendBlockRunner(5, SuspendBlockRunner(1, noStart, source(fail = foreign)), below3)) }.exceptionOrNull())
    }

    @Test
    fun suspendLambdaInvokerModesAndBadLabel() = runBlocking {
        val log = mutableListOf<Any?>()
        // After one yield, this coroutine resumes the continuation that the store recorded, which
        // ends the suspended invoke with Unit.
        launch { yield(); (log.single() as t30).resume(Unit) }
        val awaited = suspendCoroutineUninterceptedOrReturn<Any?> { SuspendLambdaInvoker(store(log, COROUTINE_SUSPENDED), null).invoke(null, null, it) }
        assertEquals(Unit, awaited)
        val source = object : qq0 { override suspend fun value(): Any? = 42 }
        // Mode 3 returns what value() of the qq0 source gives, here 42, without suspending.
        assertEquals(42, suspendCoroutineUninterceptedOrReturn<Any?> { SuspendLambdaInvoker(3, null).invoke(source, null, it) })
        // label 2 is a state that invokeSuspend rejects with IllegalStateException.
        val bad = SuspendLambdaInvoker(3, null).apply { label = 2 }
        assertTrue(runCatching { bad.invokeSuspend(Unit) }.exceptionOrNull() is IllegalStateException)
    }

    @Test
    fun delayContinuationResumesThroughTheDelay() = runBlocking {
        var resumed: Result<Any?>? = null
        // DelayContinuation hands the result unchanged to the continuation it wraps.
        DelayContinuation(Continuation(EmptyCoroutineContext) { resumed = it }).resumeWith(Result.success(Unit))
        assertEquals(Result.success(Unit), resumed)
        assertEquals(Unit, suspendCoroutineUninterceptedOrReturn<Any?> { Delays.delay(1L, null, it) })
    }

    @Test
    fun dataStoreUpdaterWritesChangesOnlyBeforeInitialization() = runBlocking {
        val written = mutableListOf<Any?>()
        val initialized = Ref.BooleanRef()
        val data = Ref.ObjectRef<Any?>().apply { element = "a" }
        // The store records each value it is asked to write, but throws IOException for "bad".
        val updater = DataStoreUpdater(Mutex(), initialized, data, store(mutableListOf()) { if (it == "bad") throw IOException() else written.add(it) })
        // Returning the current value "a" writes nothing, while the new value "b" is written and
        // becomes the data.
        assertEquals("a", updater.updateData { it })
        assertEquals("b", updater.updateData { "b" })
        assertEquals(listOf("b"), written)
        // A failed write leaves the data at "b".
        assertTrue(runCatching { updater.updateData { "bad" } }.exceptionOrNull() is IOException)
        assertEquals("b", data.element)
        initialized.element = true
        // Once initialized is true, updateData throws IllegalStateException and writes nothing.
        assertTrue(runCatching { updater.updateData { "c" } }.exceptionOrNull() is IllegalStateException)
        assertEquals(listOf("b"), written)
    }

    @Test
    fun fallbackFractionPicksAValidFractionAndRefreshesPrimaryFirst() = runBlocking {
        val refreshed = mutableListOf<Double?>()
        fun of(value: Double?) = object : FractionSource {
            override fun current() = value
            override suspend fun refresh() { refreshed.add(value) }
        }
        // A primary value in range is used. A primary of 1.5, null or NaN falls back to the
        // secondary 0.4.
        assertEquals(0.3, FallbackFraction(of(0.3), of(0.4)).resolveFraction(), 0.0)
        assertEquals(0.4, FallbackFraction(of(1.5), of(0.4)).resolveFraction(), 0.0)
        assertEquals(0.4, FallbackFraction(of(null), of(0.4)).resolveFraction(), 0.0)
        // With neither value usable, NaN and -0.1, the result is 1.0.
        assertEquals(1.0, FallbackFraction(of(Double.NaN), of(-0.1)).resolveFraction(), 0.0)
        // The suspending variant refreshes the primary first, then the secondary.
        FallbackFraction(of(0.1), of(0.2)).resolveFractionSuspend()
        assertEquals(listOf(0.1, 0.2), refreshed)
    }

    @Test
    fun dataStoreStatesReachTheCollectorOrFail() = runBlocking {
        val got = mutableListOf<Any?>()
        // Mode 0 forwards a LoadedState's value and rethrows a ReadFailedState's exception. It
        // rejects final and uninitialized states with IllegalStateException and any other object
        // with UnmatchedCaseException.
        val emitLoaded = SuspendTask(0, FlowCollector<Any?> { got.add(it) })
        emitLoaded.emit(LoadedState(5))
        assertEquals(listOf<Any?>(5), got)
        val failure = IOException("read")
        assertSame(failure, runCatching { emitLoaded.emit(ReadFailedState(failure)) }.exceptionOrNull())
        assertTrue(runCatching { emitLoaded.emit(FinalState()) }.exceptionOrNull() is IllegalStateException)
        assertTrue(runCatching { emitLoaded.emit(UninitializedState) }.exceptionOrNull() is IllegalStateException)
        assertTrue(runCatching { emitLoaded.emit("other") }.exceptionOrNull() is UnmatchedCaseException)

        val reloads = mutableListOf<Boolean>()
        var state: Any? = LoadedState(1)
        val cached = object : CachedStore {
            override val cache = CachedStore.Cache { state }
            override suspend fun reload(requireLock: Boolean) { reloads.add(requireLock) }
        }
        // Mode 1 leaves a cached LoadedState alone but reloads with requireLock true when the
        // cache holds a FinalState.
        SuspendTask(1, cached).emit(null)
        state = FinalState()
        SuspendTask(1, cached).emit(null)
        assertEquals(listOf(true), reloads)
    }

    @Test
    fun updatesAreRecordedResetOnceAndHandled() = runBlocking {
        val calls = mutableListOf<Any?>()
        val handler = object : UpdateHandler() {
            override fun reset() { calls.add("reset") }
            override fun handle(value: Any?, mode: HandleMode) { calls.add(value to mode) }
        }
        // With needsReset set, the first emit resets once and the second does not. Each emit
        // stores the update as lastUpdate and handles its value in GENERAL mode.
        handler.needsReset = true
        val update = Update(lazyOf("p"))
        SuspendTask(4, handler).emit(update)
        SuspendTask(4, handler).emit(update)
        assertSame(update, handler.lastUpdate)
        assertEquals(listOf("reset", "p" to HandleMode.GENERAL, "p" to HandleMode.GENERAL), calls)
    }
}
