/*
 * Lets callers trigger a reset and observe resets as a shared flow.
 */
package sk.o2.auth.smartid

import kotlinx.coroutines.flow.SharedFlow

interface SelectedSubscriberResetNotifier {
    suspend fun reset()
    val resetFlow: SharedFlow<Unit>
}
