/*
 * Declares per-subscriber storage for the credit's last sync time and a pending-sync flag. The
 * push processor sets that flag when it cannot refresh at once.
 */
package sk.o2.mojeo2.draratec.credit

import kotlinx.coroutines.flow.Flow
import sk.o2.subscriber.SubscriberId

interface DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampDao {
    fun getLastSyncTimestamp(subscriberId: SubscriberId): Long

    fun setLastSyncTimestamp(
        timestamp: Long,
        subscriberId: SubscriberId,
    )

    /**
     * Exposed as a Flow, unlike the plain timestamp getter.
     */
    fun isPendingSync(subscriberId: SubscriberId): Flow<Boolean>

    fun setPendingSync(
        subscriberId: SubscriberId,
        pending: Boolean,
    )
}
