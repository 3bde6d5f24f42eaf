/*
 * Keeps, per subscriber, the last sync time and a pending-sync flag for the additional voice and
 * messages credit in one SQLDelight table. Reading the time with no row gives 0L, so callers see
 * it as never synced. The pending flag is a Flow that is queried again whenever the table changes.
 */
package sk.o2.mojeo2.draratec.credit

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.draratec.db.DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries
import sk.o2.subscriber.SubscriberId

@Inject
@ContributesBinding(AppScope::class)
class DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampDaoImpl(
  private val syncTimestampQueries: DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries,
  private val dispatcherProvider: DispatcherProvider,
) : DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampDao {

  override fun getLastSyncTimestamp(subscriberId: SubscriberId): Long =
    syncTimestampQueries.syncTimestamp(subscriberId).executeAsOneOrNull() ?: 0L

  override fun setLastSyncTimestamp(timestamp: Long, subscriberId: SubscriberId) {
    // The transaction makes insert and update apply together, and insertOrIgnore makes sure a row
    // exists so the update has something to change.
    syncTimestampQueries.transaction {
      syncTimestampQueries.insertOrIgnore(subscriberId)
      syncTimestampQueries.updateSyncTimestamp(timestamp, subscriberId)
    }
  }

  /**
   * A missing row maps to false, so the flow emits false rather than null.
   */
  override fun isPendingSync(subscriberId: SubscriberId): Flow<Boolean> =
    syncTimestampQueries.isPendingSync(subscriberId).asFlow().mapToOneOrNull(dispatcherProvider.io)
      .map { it?.isPendingSync ?: false }

  /**
   * Unlike setLastSyncTimestamp, no row is inserted before this update.
   */
  override fun setPendingSync(subscriberId: SubscriberId, pending: Boolean) {
    syncTimestampQueries.setPendingSync(pending, subscriberId)
  }
}
