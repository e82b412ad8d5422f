/* Stand-in for kotlinx.coroutines' JobSupport state as the app's copy of its children sequence reads it: a single child handle, or an incomplete state's circular node list. */
package unnamed

open class JobSupport {
    @JvmField var state: Any? = null
}

interface Incomplete {
    val list: LockFreeLinkedListNode?
}

open class LockFreeLinkedListNode {
    @JvmField var next: Any = this
    val nextNode: LockFreeLinkedListNode get() = next as LockFreeLinkedListNode
}

class ChildHandleNode(@JvmField val childJob: JobSupport) : LockFreeLinkedListNode()
