/* Stand-in for Kotlin's coroutine intrinsics under their short name: COROUTINE_SUSPENDED is the suspended marker. */
package unnamed

object v40 {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
