/*
 * Syncs one subscriber's user groups on the IO dispatcher. It fetches the groups from the API
 * client and gives each processor the group that matches its type. Only after that does it store
 * the current time as the sync timestamp. syncState is true while a sync runs, and one instance is
 * held per subscriber scope.
 */
package sk.o2.mojeo2.usergroups

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import kotlin.time.Clock

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

import sk.o2.base.di.SubscriberScope
import sk.o2.clock.toEpochMillis
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.subscriber.SubscriberId

@Inject
@ContributesBinding(SubscriberScope::class)
@SingleIn(SubscriberScope::class)
class UserGroupRepositoryImpl(
    private val subscriberId: SubscriberId,
    private val apiClient: UserGroupApiClient,
    private val processors: Set<UserGroupProcessor>,
    private val syncTimestampDao: UserGroupSyncTimestampDao,
    private val clock: Clock,
    private val dispatcherProvider: DispatcherProvider,
) : UserGroupRepository {

    /**
     * Set to true at the start of sync and reset in finally, so it returns to false even when
     * fetching or processing throws.
     */
    private val mutableSyncState = MutableStateFlow(false)

    override val syncState: Flow<Boolean>
        get() = mutableSyncState

    override suspend fun sync() {
        withContext(dispatcherProvider.io) {
            try {
                mutableSyncState.value = true

                val apiUserGroups = apiClient.fetchUserGroups()

                processApiUserGroups(apiUserGroups)

                // Reached only when fetch and processing finish without throwing, so a failed sync
                // keeps the previous timestamp.
                syncTimestampDao.setSyncTimestamp(subscriberId, clock.toEpochMillis())
            } finally {
                mutableSyncState.value = false
            }
        }
    }

    private suspend fun processApiUserGroups(apiUserGroups: List<ApiUserGroup>) {
        // Only the first API group whose type matches a processor is used, and processors with no
        // match are skipped. Example: with groups [A1, B, A2] and processors for A and C, the A
        // processor gets A1, A2 is ignored, and C gets nothing.
        processors.forEach { processor ->
            val apiUserGroup = apiUserGroups.firstOrNull { it.userGroupType == processor.groupType }
            if (apiUserGroup != null) {
                processor.processUserGroup(apiUserGroup)
            }
        }
    }

    override fun getLastSyncTimestamp(): Long {
        // Returns 0 when no timestamp has been stored for this subscriber.
        return syncTimestampDao.loadSyncTimestamp(subscriberId) ?: 0
    }
}
