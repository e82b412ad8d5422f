/* Stand-in for Kotlin's state-error helper under its short name: j throws an IllegalStateException. */
package unnamed

object m1 {
    @JvmStatic fun j(message: String): Nothing = throw IllegalStateException(message)
}
