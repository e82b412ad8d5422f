/* Stand-in for the update handler that the app's update collector feeds: the last update, a one-time reset and the handling of its payload. */
package unnamed

class Update(@JvmField val payload: Lazy<Any?>)

enum class HandleMode { GENERAL }

abstract class UpdateHandler {
    @JvmField var lastUpdate: Update? = null
    @JvmField var needsReset = false

    abstract fun reset()
    abstract fun handle(value: Any?, mode: HandleMode)
}
