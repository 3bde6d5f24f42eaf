package sk.o2.activityuihelper

import kotlinx.coroutines.flow.Flow

/**
 * Marker for UI components that handle the user being logged out.
 */
interface UserLoggedOutUiHelper {
    fun userLoggedOut(): Flow<Unit>
}
