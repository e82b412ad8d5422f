/*
 * A hand-written suspend-lambda state machine with two modes chosen by constructor. invoke never
 * runs the receiving instance. It builds a fresh instance carrying the source and the caller's
 * completion, then starts that instance with invokeSuspend(Unit). label records the resume point:
 * 0 before the first step, 1 after the suspending call. Any other value raises an error.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Mode 0 awaits [aa0.b]; mode 1 forwards the received value to [qq0.a].
 */
class SuspendLambdaInvoker : o13, (Any?, Any?, Any?) -> Any? {

    @JvmField
    var label: Int = 0

    @JvmField
    val mode: Int

    @JvmField
    var block: Any? = null

    /**
     * Mode 0 keeps its source in block. The mode 1 constructor leaves block null until invoke sets it.
     */
    constructor(source: aa0, completion: t30?) : super(3, completion) {
        mode = 0
        block = source
    }

    constructor(arity: Int, completion: t30?) : super(arity, completion) {
        mode = 1
    }

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (mode) {
            0 -> {
                val completion = o2 as t30
                // o and o1 are ignored here. Each call gets its own instance, so its label starts
                // at 0 independently of the template.
                return SuspendLambdaInvoker(block as aa0, completion).invokeSuspend(Unit)
            }
            else -> {
                val source = o as qq0
                val completion = o2 as t30
                // In mode 1 the first argument becomes the new block. The template's own block is
                // never read.
                val next = SuspendLambdaInvoker(3, completion)
                next.block = source
                return next.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                when (label) {
                    0 -> {
                        ds.t(result)
                        val upstream = block as aa0
                        // label is set before the call so that a resume after suspension enters
                        // branch 1.
                        label = 1
                        if (upstream.b(this) === suspended) {
                            return suspended
                        }
                    }
                    // After resuming, mode 0 discards the resumed value and returns Unit.
                    1 -> ds.t(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        ds.t(result)
                        val downstream = block as qq0
                        label = 1
                        // The result of qq0.a is returned directly, whether it is
                        // COROUTINE_SUSPENDED or a value. On resume, branch 1 returns the resumed
                        // result.
                        return qq0.a(downstream, this)
                    }
                    1 -> {
                        ds.t(result)
                        return result
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
