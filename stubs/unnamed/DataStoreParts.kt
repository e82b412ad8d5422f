/* Stand-in for DataStore's parts that the app's copies call: the store (aa0, CachedStore), and the states of its cache. */
package unnamed

/** The store: b decrements its collectors, continuation-passing; i writes a value. */
interface aa0 {
    fun b(completion: t30): Any?
    suspend fun i(value: Any?, updateCache: Boolean)
}

/** The store whose in-memory cache is reloaded when notified. */
interface CachedStore {
    val cache: Cache
    suspend fun reload(requireLock: Boolean)

    fun interface Cache {
        fun currentState(): Any?
    }
}

class ReadFailedState(@JvmField val exception: Throwable)
class LoadedState(@JvmField val value: Any?)
class FinalState
object UninitializedState

class UnmatchedCaseException(@JvmField val site: Int) : NoWhenBranchMatchedException()
