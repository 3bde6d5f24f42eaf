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
import sk.o2.subscriber.SubscriberId

@Inject
@ContributesBinding(AppScope::class)
class EvdeRaDaoImpl(
  private val evdeRaQueries: EvdeRaQueries,
  private val evdeRaSyncTimestampQueries: EvdeRaSyncTimestampQueries,
  private val dispatcherProvider: DispatcherProvider,
) : EvdeRaDao {
  /**
   * Yields 0 when no row is stored for the subscriber.
   */
  override fun countBySubscriber(subscriberId: SubscriberId): Long =
    evdeRaSyncTimestampQueries.syncTimestamp(subscriberId).executeAsOneOrNull() ?: 0L

  override fun deleteByIds(
    ids: Set<EvdeRaId>,
    subscriberId: SubscriberId,
  ) {
    evdeRaQueries.markSeen(ids, subscriberId)
  }

  /**
   * Re-emits whenever the queried table changes; emits null while the row is absent.
   */
  override fun finDocsById(evdeRaId: EvdeRaId, subscriberId: SubscriberId): Flow<EvdeRa?> =
    evdeRaQueries.evdeRaByIdQuery(evdeRaId, subscriberId, ::mapper)
      .asFlow()
      .mapToOneOrNull(dispatcherProvider.io)

  override fun finDocs(subscriberId: SubscriberId): Flow<List<EvdeRa>> =
    evdeRaQueries.allFinDocs(subscriberId, ::mapper)
      .asFlow()
      .mapToList(dispatcherProvider.io)

  /**
   * Null both when no row matches and when the stored explanation is null.
   */
  override fun getInvoiceExplanation(
    evdeRaId: EvdeRaId,
    subscriberId: SubscriberId,
  ): InvoiceExplanation? =
    evdeRaQueries.explanationQuery(evdeRaId, subscriberId).executeAsOneOrNull()?.explanation

  /**
   * Reading stored documents and saving the timestamp are passed as lambdas, so neither runs until
   * batchInsert invokes it, inside the transaction.
   */
  override fun saveFinDocs(finDocs: List<EvdeRa>, syncTimestamp: Long, subscriberId: SubscriberId) {
    val loadStoredFinDocs = { evdeRaQueries.allFinDocs(subscriberId, ::mapper).executeAsList() }
    val storedEvdeRaId: (EvdeRa) -> EvdeRaId = { it.evdeRaId }
    val saveSyncTimestamp = { evdeRaSyncTimestampQueries.save(syncTimestamp, subscriberId) }
    // If the same id appears twice in finDocs, the later document wins.
    val newFinDocsById = finDocs.associateBy { it.evdeRaId }
    val toInsert = ArrayList<EvdeRa>()
    val toUpdate = ArrayList<EvdeRa>()
    // Stored and new documents are reconciled in a single transaction.
    evdeRaQueries.transaction {
      evdeRaQueries.batchInsert(
        loadStoredFinDocs,
        storedEvdeRaId,
        newFinDocsById,
        toInsert,
        toUpdate,
        saveSyncTimestamp,
      )
    }
  }

  override fun updateInvoiceExplanation(
    explanation: InvoiceExplanation?,
    subscriberId: SubscriberId,
    evdeRaId: EvdeRaId,
  ) {
    evdeRaQueries.updateExplanation(
      explanation = explanation,
      id = evdeRaId,
      subscriberId = subscriberId,
    )
  }

  override fun loadEvdeRaById(evdeRaId: EvdeRaId, subscriberId: SubscriberId): EvdeRa? =
    evdeRaQueries.evdeRaByIdQuery(evdeRaId, subscriberId, ::mapper).executeAsOneOrNull()

  /**
   * Counts only INVOICE and DEBIT types; mapToOne expects exactly one result row.
   */
  override fun observeCountBySubscriber(subscriberId: SubscriberId): Flow<Long> =
    evdeRaQueries.hasAnyUnseenUnpaidQuery(
      listOf(DbEvdeRaType.INVOICE, DbEvdeRaType.DEBIT),
      subscriberId,
    )
      .asFlow()
      .mapToOne(dispatcherProvider.io)
}
