package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Stand-in for Kotlin and kotlinx library helpers that the app's copies call under this short name. */
object m21 {
    /** Flow.collect: hands each value of the flow to the collector. */
    @JvmStatic
    suspend fun g(flow: Flow<Any?>, collector: FlowCollector<Any?>) = flow.collect(collector)
}
