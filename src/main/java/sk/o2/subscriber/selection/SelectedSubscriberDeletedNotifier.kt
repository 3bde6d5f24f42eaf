/*
 * Contract for broadcasting that the selected subscriber was deleted.
 */
package sk.o2.subscriber.selection

import kotlinx.coroutines.flow.SharedFlow

interface SelectedSubscriberDeletedNotifier {
    val deletedFlow: SharedFlow<Unit>

    suspend fun emit()
}
