package sk.o2.sync

import kotlinx.coroutines.flow.Flow

/**
 * Combines various conditions for synchronization.
 */
interface SyncConditions {

    /**
     * Observes whether the sync conditions are met.
     */
    fun has(): Flow<Boolean>
}
