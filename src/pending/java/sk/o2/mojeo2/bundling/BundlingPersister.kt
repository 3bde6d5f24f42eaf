package sk.o2.mojeo2.bundling

import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.bundling.dao.BundlingBenefitUsageDao
import sk.o2.mojeo2.bundling.dao.BundlingCashbackTransactionDao
import sk.o2.mojeo2.bundling.dao.BundlingDao
import sk.o2.mojeo2.bundling.dao.BundlingInvoiceEvdeRaDao
import sk.o2.sqldelight.DaoTransactor
import sk.o2.subscriber.SubscriberId

/**
 * One instance per subscriber scope. Every public write goes through the shared mutex and one
 * database transaction.
 */
@Inject
@SingleIn(SubscriberScope::class)
class BundlingPersister(
    val subscriberId: SubscriberId,
    val bundlingDao: BundlingDao,
    val invoiceEvdeRaDao: BundlingInvoiceEvdeRaDao,
    val cashbackTransactionDao: BundlingCashbackTransactionDao,
    val benefitUsageDao: BundlingBenefitUsageDao,
    val daoTransactor: DaoTransactor,
    val dispatcherProvider: DispatcherProvider,
) {

    /**
     * Has no locking or transaction of its own, so callers must wrap it in both. A Group spans
     * several tables and must not be seen half-written.
     */
    private fun saveBundlingInTransaction(bundling: Bundling) {
        when (bundling) {
            is Bundling.Group -> {
                with(bundlingDao) {
                    upsertBundlingGroup(bundlingGroup = bundling)
                    upsertBundlingBenefitUsages(bundling.benefitUsages)
                    upsertBundlingInvoiceFinDocs(bundling.invoiceFinDocs.values)
                    upsertBundlingCashbackTransactions(bundling.cashbackTransactions)
                    // When the member list is empty, no member upsert call is made at all.
                    if (bundling.activeMembers.isNotEmpty()) {
                        upsertBundlingGroupMembers(bundling.id, bundling.activeMembers)
                    }
                }
            }

            is Bundling.Temporary -> {
                with(bundlingDao) {
                    upsertBundlingTemporary(bundlingTemporary = bundling)
                }
            }
        }
    }

    // Serializes all writes done by this persister
    val mutex = Mutex()
    suspend fun saveBundling(bundling: Bundling) {
        // Switches to the IO dispatcher before taking the lock, so waiting writers never hold the
        // caller's thread.
        withContext(dispatcherProvider.io) {
            mutex.withLock {
                daoTransactor.runInTransaction {
                    saveBundlingInTransaction(bundling)
                }
            }
        }
    }

    /**
     * The balance and its transactions are committed together, so a reader never sees one updated
     * without the other.
     */
    suspend fun updateCashbackBalanceAndSaveTransactions(
        balance: Bundling.Group.SharedCashbackBalance,
        transactions: List<Bundling.Group.CashbackTransaction>,
    ) {
        withContext(dispatcherProvider.io) {
            mutex.withLock {
                daoTransactor.runInTransaction {
                    bundlingDao.upsertBundlingNotGroupRelated(balance)
                    cashbackTransactionDao.upsertBundlingCashbackTransactions(transactions)
                }
            }
        }
    }

}
