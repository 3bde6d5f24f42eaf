/*
 * Stores a per-subscriber sync timestamp and pending-sync flag through SQLDelight queries, bound
 * by Anvil as the app-scope Bundling2SyncTimestampDao.
 */
package sk.o2.mojeo2.bundling2.dao

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sk.o2.base.DispatcherProvider
import sk.o2.base.di.AppScope
import sk.o2.mojeo2.bundling2.Bundling2SyncTimestampDao
import sk.o2.mojeo2.bundling2.db.Bundling2SyncTimestampQueries
import sk.o2.subscriber.SubscriberId

@ContributesBinding(AppScope::class)
internal class Bundling2SyncTimestampDaoImpl(
  private val queries: Bundling2SyncTimestampQueries,
  private val dispatcherProvider: DispatcherProvider,
) : Bundling2SyncTimestampDao {
  /**
   * Returns 0 when the subscriber has no stored row, for example before the first
   * updateSyncTimestamp.
   */
  override fun getSyncTimestamp(subscriberId: SubscriberId): Long =
      queries.syncTimestamp(subscriberId).executeAsOneOrNull() ?: 0

  override fun updateSyncTimestamp(timestamp: Long, id: SubscriberId) {
    // Running both in one transaction keeps the zero-row check and the insert together, so the
    // pair acts as an upsert.
    queries.transaction {
        // Inserts the row only when no existing row was updated.
        if (queries.updateSyncTimestamp(timestamp, id).value == 0L) {
            queries.insertSyncTimestamp(timestamp, id)
        }
    }
  }

  /**
   * Emits false both when the row is missing and when pendingSync is null, and re-emits when the
   * table changes.
   */
  override fun isPendingSync(subscriberId: SubscriberId): Flow<Boolean> =
      queries.pendingSync(subscriberId).asFlow()
          .mapToOneOrNull(dispatcherProvider.io)
          .map { it?.pendingSync ?: false }

  override fun setPendingSync(subscriberId: SubscriberId, pending: Boolean) {
    queries.setPendingSync(pending, subscriberId)
  }
}
