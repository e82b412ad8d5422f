/*
 * Applies a suspend transform to the held value under the mutex, persisting and storing the result
 * only when it differs, and returns whatever value is held afterwards.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref

class DataStoreUpdater(
    val dataStore: Mutex,
    val initFlag: Ref.BooleanRef,
    val dataHolder: Ref.ObjectRef<Any?>,
    val persister: aa0
) {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        return dataStore.withLock {
            check(!initFlag.element) {
                "InitializerApi.updateData should not be called after initialization is complete."
            }

            val newValue = transform(dataHolder.element)

            // Only write when the transform actually changed the data.
            if (newValue != dataHolder.element) {
                // Persisting runs before the assignment, so if persister.i throws, dataHolder
                // keeps its old value.
                persister.i(newValue, false)
                dataHolder.element = newValue
            }
            dataHolder.element
        }
    }
}
