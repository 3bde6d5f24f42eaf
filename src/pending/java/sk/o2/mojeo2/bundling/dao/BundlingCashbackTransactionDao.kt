package sk.o2.mojeo2.bundling.dao

import app.cash.sqldelight.Query
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.db.BundlingCashbackTransactionQueries
import sk.o2.sqldelight.diff
import sk.o2.subscriber.SubscriberId

@Inject
class BundlingCashbackTransactionDao(
    private val queries: BundlingCashbackTransactionQueries,
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * Reconciles stored cashback transactions for this subscriber against the given list, matching
     * by the same Id built from id() on both sides.
     */
    fun saveCashbackTransactions(
        cashbackTransactions: List<Bundling.CashbackTransaction>,
        id: SubscriberId,
    ) {
        diff(
            queries = queries,
            subscriberQuery = SubscriberQueryFunction(this, id, 1),
            remoteEntityId = { cashbackTransaction ->
                Bundling.CashbackTransaction.Id(cashbackTransaction.id())
            },
            localEntities = cashbackTransactions,
            localEntityId = { cashbackTransaction ->
                Bundling.CashbackTransaction.Id(cashbackTransaction.id())
            },
            transaction = BundlingDaoSyncTransaction(1, this, id),
        )
    }

    /**
     * Emits one Boolean per query emission, true when a blocking burn exists.
     */
    class HasBlockingPendingCashbackClaimFlow(
        private val source: Flow<Query<Bundling.CashbackTransaction>>,
        private val dao: BundlingCashbackTransactionDao
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect { query ->
                val value = withContext(dao.dispatcherProvider.io) {
                    // Only burn transactions in the states at ordinals 3 and 6 block a claim
                    val blockingCashbackTransactionTypes = query.executeAsList()
                        .any {
                            // Depends on the declaration order of the reason enum: reordering its
                            // entries changes which burns block.
                            it is Bundling.CashbackTransaction.Burn &&
                                (it.reason.ordinal == 3 || it.reason.ordinal == 6)
                        }
                    blockingCashbackTransactionTypes
                }
                // Emits outside withContext so the value reaches the collector in its own context,
                // as Flow requires.
                collector.emit(
                    value,
                )
            }
        }
    }
}
