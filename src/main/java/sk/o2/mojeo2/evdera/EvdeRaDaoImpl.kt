package sk.o2.mojeo2.evdera

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOne
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.evdera.db.EvdeRaQueries
import sk.o2.mojeo2.evdera.db.EvdeRaSyncTimestampQueries
import sk.o2.sqldelight.diff
import sk.o2.subscriber.SubscriberId

@Inject
@ContributesBinding(AppScope::class)
class EvdeRaDaoImpl(
  internal val queries: EvdeRaQueries,
  internal val syncTimestampQueries: EvdeRaSyncTimestampQueries,
  private val dispatcherProvider: DispatcherProvider,
) : EvdeRaDao {
  /**
   * Yields 0 when no sync timestamp is stored for the subscriber.
   */
  override fun getSyncTimestamp(subscriberId: SubscriberId): Long =
    syncTimestampQueries.syncTimestamp(subscriberId).executeAsOneOrNull() ?: 0L

  override fun markSeen(
    evdeRaIds: Set<EvdeRaId>,
    subscriberId: SubscriberId,
  ) {
    queries.markSeen(evdeRaIds, subscriberId)
  }

  /**
   * Re-emits whenever the queried table changes; emits null while the row is absent.
   */
  override fun observeEvdeRa(evdeRaId: EvdeRaId, subscriberId: SubscriberId): Flow<EvdeRa?> =
    queries.evdeRaById(evdeRaId, subscriberId, ::mapper)
      .asFlow()
      .mapToOneOrNull(dispatcherProvider.io)

  override fun observeAll(subscriberId: SubscriberId): Flow<List<EvdeRa>> =
    queries.allFinDocs(subscriberId, ::mapper)
      .asFlow()
      .mapToList(dispatcherProvider.io)

  /**
   * Null both when no row matches and when the stored explanation is null.
   */
  override fun getInvoiceExplanation(
    evdeRaId: EvdeRaId,
    subscriberId: SubscriberId,
  ): InvoiceExplanation? =
    queries.explanation(evdeRaId, subscriberId).executeAsOneOrNull()?.explanation

  /**
   * Stored and new documents are reconciled in a single transaction: new ids are inserted, known
   * ids updated (keeping their seen flag) and ids missing from finDocs deleted; then the sync
   * timestamp is stored. If the same id appears twice in finDocs, the later document wins.
   */
  override fun insertAll(finDocs: List<EvdeRa>, cachedAt: Long, subscriberId: SubscriberId) {
    diff(
      db = queries,
      localRows = { queries.allFinDocs(subscriberId, ::mapper).executeAsList() },
      localId = { it.evdeRaId },
      remotesList = finDocs,
      remoteId = { it.evdeRaId },
      apply = EvdeRaWriteAction(this, cachedAt, subscriberId, 0),
    )
  }

  override fun updateInvoiceExplanation(
    invoiceExplanation: InvoiceExplanation?,
    subscriberId: SubscriberId,
    evdeRaId: EvdeRaId,
  ) {
    queries.updateExplanation(
      explanation = invoiceExplanation,
      id = evdeRaId,
      subscriberId = subscriberId,
    )
  }

  override fun getEvdeRa(evdeRaId: EvdeRaId, subscriberId: SubscriberId): EvdeRa? =
    queries.evdeRaById(evdeRaId, subscriberId, ::mapper).executeAsOneOrNull()

  /**
   * Looks only at INVOICE and DEBIT types; mapToOne expects exactly one result row.
   */
  override fun observeHasAnyUnseenUnpaid(subscriberId: SubscriberId): Flow<Boolean> =
    queries.hasAnyUnseenUnpaid(
      listOf(DbEvdeRaType.INVOICE, DbEvdeRaType.DEBIT),
      subscriberId,
    )
      .asFlow()
      .mapToOne(dispatcherProvider.io)
}
