/*
 * Implements a suspending collect, a(collector), that dispatches on label, each branch chaining
 * the upstream block with an extra step around it. The extra steps are an action after completion
 * or failure, an action before collection, a retry loop, a failure handler, a check for the
 * collector's own abort, and plain wrapping. block and receiver are typed Any and cast per label,
 * so a label paired with the wrong objects fails with ClassCastException only when collection
 * runs.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.ensureActive

class SuspendBlockRunner(
    val label: Int,
    val block: Any,
    val receiver: Any,
) : cu0 {

    override suspend fun a(collector: du0) {
        when (label) {
            // collects upstream, then runs the completion action; on failure runs it with the cause
            0 -> {
                val j = receiver as SuspendLambdaInvoker
                try {
                    (block as n90).a(collector)
                } catch (c: Throwable) {
                    // The cause is handed to o21.i together with j, and is then rethrown so the
                    // failure still reaches the caller.
                    o21.i(j43(c), j, c)
                    throw c
                }
                // The wrapper is built only after upstream finished normally, using the current
                // coroutine context.
                val safeCollector = pn2(collector, coroutineContext)
                try {
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        j(safeCollector, null, continuation)
                    }
                } finally {
                    // The wrapper is released in finally, so this happens whether j returns or
                    // throws.
                    safeCollector.releaseIntercepted()
                }
            }

            // runs the start action, then collects the shared upstream
            1 -> {
                val rc = pn2(collector, coroutineContext)
                try {
                    (block as i90).invoke(rc)
                } finally {
                    // The upstream ly2 is collected only after the start action returned, and it
                    // receives the original collector rather than the wrapper.
                    rc.releaseIntercepted()
                }
                (receiver as ly2).a(collector)
            }

            // re-collects upstream while the predicate allows another attempt
            3 -> {
                // The retry count starts at 0, so the predicate sees 0 on the first failure, 1 on
                // the second, and so on.
                var retries = 0L
                while (true) {
                    val e = p21.h(block as bv0, collector)
                    // A null result means upstream completed without a failure to handle, so the
                    // loop ends normally.
                    if (e == null) {
                        break
                    }
                    val retry = suspendCoroutineUninterceptedOrReturn<Boolean> { continuation ->
                        val predicate = za3(4, continuation as t30)
                        predicate.x = e
                        predicate.y = retries
                        predicate.invokeSuspend(Unit)
                    }
                    if (!retry) {
                        // When the predicate declines, the latest failure propagates unchanged.
                        throw e
                    }
                    retries++
                }
            }

            // hands an upstream failure to the handler
            2 -> {
                val prev = p21.h(block as cu0, collector)
                // The handler runs only when p21.h returns a non-null value; otherwise the call
                // returns normally.
                prev?.let { (receiver as vu2).b(collector, it) }
            }

            // stops quietly when the abort comes from this collector
            5 -> {
                val owner = tu0(0, receiver as rz, collector)
                try {
                    (block as SuspendBlockRunner).a(owner)
                } catch (caught: c) {
                    // The check compares references, so only an abort carrying exactly this owner
                    // is swallowed, and aborts from other collectors propagate.
                    if (caught.w !== owner) {
                        throw caught
                    }
                    // Even after swallowing the abort, this still throws if the enclosing
                    // coroutine itself was cancelled.
                    coroutineContext.ensureActive()
                }
            }

            4 -> {
                // A new ng2 is created on every call to a, so each collection gets its own
                // instance.
                val next = ng2()
                (block as SuspendBlockRunner).a(
                    qu0(next, collector, receiver as j90),
                )
            }

            else -> {
                (block as cu0).a(tu0(collector, receiver as b10))
            }
        }
    }
}
