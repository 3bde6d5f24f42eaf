/*
 * Contract for syncing user groups and exposing sync progress and time.
 */
package sk.o2.mojeo2.usergroups

import kotlinx.coroutines.flow.Flow

interface UserGroupRepository {
    val syncState: Flow<Boolean>
    suspend fun sync()
    fun getLastSyncTimestamp(): Long
}
