/* Stand-in for Kotlin and kotlinx library helpers that the app's copies call under this short name. */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object o21 {
    /** kotlinx.coroutines' invokeSafely: runs the action with the cause, a failure of its own keeping the cause as suppressed. */
    @JvmStatic
    suspend fun i(collector: du0, action: (Any?, Any?, Any?) -> Any?, cause: Throwable?) {
        try {
            suspendCoroutineUninterceptedOrReturn<Any?> { action(collector, cause, it) }
        } catch (e: Throwable) {
            if (cause !== null && cause !== e) e.addSuppressed(cause)
            throw e
        }
    }

    /** kotlinx's JSON error text: the message, with the offset, path, hint and input where given. */
    @JvmStatic
    fun e(message: String, path: String?, hint: String?, offset: Int, input: CharSequence?): String = buildString {
        append(if (offset >= 0) "Unexpected JSON token at offset $offset: $message" else message)
        if (path != null) append(" at path: ").append(path)
        if (hint != null) append('\n').append(hint)
        if (input != null) append("\nJSON input: ").append(input)
    }
}
