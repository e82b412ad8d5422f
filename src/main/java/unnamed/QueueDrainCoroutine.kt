/*
 * Yields the child jobs of sink into a sequence. A lone ChildHandleNode state yields its childJob,
 * an Incomplete state's node list is walked for ChildHandleNode entries, and any other state
 * yields nothing.
 */
package unnamed

class QueueDrainCoroutine(
    private val sink: JobSupport
) {

    // Called from the sequence's own block, so its yields reach that sequence.
    @Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
    suspend fun run(scope: SequenceScope<JobSupport>) {
        val cur = sink.state
        if (cur is ChildHandleNode) {
            scope.yield(cur.childJob)
            return
        }
        val incomplete: Incomplete = when (cur) {
            is Incomplete -> cur
            else -> null
        } ?: return
        val head = incomplete.list ?: return

        var current = head.next as LockFreeLinkedListNode

        // The walk ends on returning to head, which serves as the list's sentinel.
        while (current != head) {
            if (current is ChildHandleNode) {
                scope.yield(current.childJob)
            }
            current = current.nextNode
        }
    }
}
