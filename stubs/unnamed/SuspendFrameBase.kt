/* Stand-in for Kotlin's ContinuationImpl and SuspendLambda (o13): a suspend function's or lambda's frame that re-enters it through invokeSuspend, then resumes its completion with the outcome. */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SuspendFrameBase(private val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            // invokeSuspend takes a result as compiled frames do: the value, or the failure's marker
            val value = invokeSuspend(result.getOrElse { ds.failure(it) })
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}

abstract class o13(arity: Int, completion: t30?) : SuspendFrameBase(completion)
