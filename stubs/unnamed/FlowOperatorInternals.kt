/* Stand-in for kotlinx.coroutines' flow-operator internals under the short names the app's operator copies use: the flow and collector types, SafeCollector, ThrowingCollector, AbortFlowException and the operators' collectors and lambdas. */
package unnamed

import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

typealias t30 = kotlin.coroutines.Continuation<Any?>
typealias du0 = FlowCollector<Any?>
typealias n90 = cu0
typealias ly2 = cu0
typealias bv0 = cu0
typealias i90 = suspend du0.() -> Unit
typealias rz = suspend (Any?) -> Boolean
typealias j90 = suspend (Any?) -> Boolean
typealias b10 = suspend du0.(Any?) -> Unit
typealias ng2 = Ref.BooleanRef

/** A flow collected through a. */
interface cu0 : Flow<Any?> {
    suspend fun a(collector: du0)

    override suspend fun collect(collector: FlowCollector<Any?>) = a(collector)
}

/** catch's action: handles an upstream failure. */
interface vu2 {
    suspend fun b(collector: du0, cause: Throwable)
}

/** SafeCollector: emits downstream only from the coroutine that collects. */
class pn2(private val collector: du0, private val collectContext: CoroutineContext) : du0 {
    override suspend fun emit(value: Any?) {
        check(currentCoroutineContext()[Job] === collectContext[Job]) {
            "Flow invariant is violated: emission from another coroutine is detected."
        }
        collector.emit(value)
    }

    fun releaseIntercepted() {}
}

/** ThrowingCollector: any emission rethrows the upstream failure. */
class j43(@JvmField val e: Throwable) : du0 {
    override suspend fun emit(value: Any?) = throw e
}

/** AbortFlowException: stops a collection early; w is the collector that aborted it. */
class c(@JvmField val w: Any) : CancellationException("Flow was aborted, no more elements needed")

/** takeWhile's collector (kind 0: emits while the predicate holds, else aborts with itself as owner) and transform's (hands each value to the transform). */
class tu0 private constructor(private val predicate: rz?, private val transform: b10?, private val downstream: du0) : du0 {
    constructor(kind: Int, predicate: rz, downstream: du0) : this(predicate, null, downstream)
    constructor(downstream: du0, transform: b10) : this(null, transform, downstream)

    override suspend fun emit(value: Any?) {
        if (transform != null) return transform.invoke(downstream, value)
        if (predicate!!(value)) downstream.emit(value) else throw c(this)
    }
}

/** dropWhile's collector: drops values while the predicate holds, then emits every value. */
class qu0(private val matched: ng2, private val downstream: du0, private val predicate: j90) : du0 {
    override suspend fun emit(value: Any?) {
        if (matched.element) {
            downstream.emit(value)
        } else if (!predicate(value)) {
            matched.element = true
            downstream.emit(value)
        }
    }
}

/** retryWhen's predicate: retries an I/O failure (x) while fewer than three retries (y) were made. */
class za3(arity: Int, completion: t30?) : o13(arity, completion) {
    @JvmField var x: Throwable? = null
    @JvmField var y: Long = 0

    override fun invokeSuspend(result: Any?): Any? {
        ds.t(result)
        return x is IOException && y < 3
    }
}
