/* Stand-in for a suspending call that the app's copies make continuation-passing under this short name. */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A suspending call made continuation-passing: a(source, completion) runs source.value under completion. */
interface qq0 {
    suspend fun value(): Any?

    companion object {
        @JvmStatic fun a(source: qq0, completion: t30): Any? =
            (suspend { source.value() }).startCoroutineUninterceptedOrReturn(completion)
    }
}
