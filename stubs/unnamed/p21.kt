/* Stand-in for Kotlin and kotlinx library helpers that the app's copies call under this short name. */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

object p21 {
    /** kotlinx.coroutines' catchImpl: collects the flow into the collector and returns the upstream failure, or null; a downstream or cancellation failure is rethrown. */
    @JvmStatic
    @OptIn(InternalCoroutinesApi::class)
    suspend fun h(flow: cu0, collector: du0): Throwable? {
        var fromDownstream: Throwable? = null
        try {
            flow.a(object : du0 {
                override suspend fun emit(value: Any?) {
                    try {
                        collector.emit(value)
                    } catch (e: Throwable) {
                        fromDownstream = e
                        throw e
                    }
                }
            })
        } catch (e: Throwable) {
            val downstream = fromDownstream
            val job = coroutineContext[Job]
            if (e == downstream || (job != null && job.isCancelled && e == job.getCancellationException())) throw e
            if (downstream == null) return e
            if (e is kotlinx.coroutines.CancellationException) {
                downstream.addSuppressed(e)
                throw downstream
            }
            e.addSuppressed(downstream)
            throw e
        }
        return null
    }
}
