package sk.o2.activityuihelper

import kotlinx.coroutines.flow.Flow

/**
 * Marker for UI components that handle the subscriber being deleted or reset.
 */
interface SubscriberDeletedOrResetUiHelper {
    fun subscriberDeletedOrReset(): Flow<Unit>
}
