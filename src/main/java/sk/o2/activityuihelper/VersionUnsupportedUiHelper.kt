package sk.o2.activityuihelper

import kotlinx.coroutines.flow.Flow

/**
 * Marker for UI components that handle an unsupported app version.
 */
interface VersionUnsupportedUiHelper {
    fun unsupportedVersion(): Flow<Unit>
}
