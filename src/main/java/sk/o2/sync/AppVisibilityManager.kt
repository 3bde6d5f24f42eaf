package sk.o2.sync

import kotlinx.coroutines.flow.Flow

/**
 * Gives foreground changes as a flow rather than a one-off query.
 */
interface AppVisibilityManager {
    /**
     * Emits true when the app comes to the foreground, false when it leaves.
     */
    fun getForegroundState(): Flow<Boolean>
}
