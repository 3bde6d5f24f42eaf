/*
 * Stores and observes a subscriber's cashback transactions. The save method reconciles a fetched
 * list with the stored rows through diff, and the read methods turn SQLDelight queries into flows
 * that re-emit whenever the table changes. A hand-written Flow reads the same subscriber query and
 * reports whether any burn is still reserved or accepted. Each flow runs its queries on the io
 * dispatcher.
 */
package sk.o2.mojeo2.bundling.dao

import app.cash.sqldelight.Query
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.db.BundlingCashbackTransactionQueries
import sk.o2.subscriber.SubscriberId
import sk.o2.sqldelight.diff

@Inject
class BundlingCashbackTransactionDao(
    val queries: BundlingCashbackTransactionQueries,
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * Reconciles stored cashback transactions for this subscriber against the given list, matching
     * by transaction id.
     */
    fun saveCashbackTransactions(
        cashbackTransactions: List<Bundling.CashbackTransaction>,
        id: SubscriberId,
    ) {
        // The computed change set goes to BundlingDaoSyncTransaction with 1, where the
        // benefit-usage DAO passes 0.
        diff(
            queries,
            localRows = { queries.cashbackTransactions(id).executeAsList() },
            localId = { cashbackTransaction -> cashbackTransaction.id },
            remotesList = cashbackTransactions,
            remoteId = { cashbackTransaction -> cashbackTransaction.id },
            apply = { BundlingDaoSyncTransaction(1, this, id).invoke(it) },
        )
    }

    /**
     * Newest first; re-emits on every change of the table.
     */
    fun loadAllTransactions(id: SubscriberId): Flow<List<Bundling.CashbackTransaction>> =
        queries.cashbackTransactions(id)
            .asFlow()
            .mapToList(dispatcherProvider.io)

    /**
     * The query takes the transaction id before the subscriber id; the flow emits null while no
     * matching row exists.
     */
    fun loadTransactionById(id: SubscriberId, transactionId: Bundling.CashbackTransaction.Id): Flow<Bundling.CashbackTransaction?> =
        queries.cashbackTransactionById(transactionId, id)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)

    fun hasBlockingPendingCashbackClaim(id: SubscriberId): Flow<Boolean> =
        HasBlockingPendingCashbackClaimFlow(queries.cashbackTransactions(id).asFlow(), this)

    /**
     * A cold flow: each collect call starts its own collection of the source query flow. As a
     * nested class it may read the DAO's private dispatcherProvider.
     */
    class HasBlockingPendingCashbackClaimFlow(
        private val source: Flow<Query<Bundling.CashbackTransaction>>,
        private val dao: BundlingCashbackTransactionDao
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            // The source emits the query once at start and again on each table change, and every
            // emission re-reads the full list off the io dispatcher.
            source.collect { query ->
                val value = withContext(dao.dispatcherProvider.io) {
                    // Only a claim that is reserved or accepted, and not yet paid out or
                    // refused, blocks a new claim.
                    val blockingCashbackTransactionTypes = query.executeAsList()
                        .any {
                            // For example, an empty list or one holding only Earn entries gives
                            // false, while a single Burn with status RESERVED gives true.
                            it is Bundling.CashbackTransaction.Burn &&
                                (it.status == Bundling.CashbackTransaction.Burn.Status.RESERVED ||
                                    it.status == Bundling.CashbackTransaction.Burn.Status.ACCEPTED)
                        }
                    blockingCashbackTransactionTypes
                }
                // The emit runs in the collector's own context after withContext returns, and an
                // unchanged result is emitted again on every table change.
                collector.emit(
                    value,
                )
            }
        }
    }
}
