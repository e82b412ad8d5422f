package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Stand-in for Kotlin and kotlinx library helpers that the app's copies call under this short name. */
object m21 {
    /** Flow.collect: hands each value of the flow to the collector. */
    @JvmStatic
    suspend fun g(flow: Flow<Any?>, collector: FlowCollector<Any?>) = flow.collect(collector)

    /** CoroutineContext.ensureActive: throws the cancellation of the context's job, if cancelled. */
    @JvmStatic
    fun l(context: CoroutineContext) = context.ensureActive()
}
