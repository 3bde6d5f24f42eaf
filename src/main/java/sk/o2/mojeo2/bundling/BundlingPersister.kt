/*
 * Writes one subscriber's group-sharing data to the database, always keyed by the injected
 * subscriber id. Each write moves to the IO dispatcher, takes the shared mutex and runs its DAO
 * calls in one transaction. Because the instance is single per subscriber scope, the mutex orders
 * all writes from that scope. This matters most for the cashback update, which reads the stored
 * bundling and writes it back.
 */
package sk.o2.mojeo2.bundling

import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import sk.o2.base.di.SubscriberScope
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.bundling.dao.BundlingBenefitUsageDao
import sk.o2.mojeo2.bundling.dao.BundlingCashbackTransactionDao
import sk.o2.mojeo2.bundling.dao.BundlingDao
import sk.o2.mojeo2.bundling.dao.BundlingInvoiceEvdeRaDao
import sk.o2.mojeo2.bundling.sync.BundlingInvoiceEvdeRaByMemberId
import sk.o2.sqldelight.DaoTransactor
import sk.o2.subscriber.SubscriberId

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

    // Serializes all writes done by this persister
    val mutex = Mutex()

    suspend fun saveBundling(bundling: Bundling) {
        withContext(dispatcherProvider.io) {
            // The lock is taken before the transaction opens, so a writer waiting for the lock
            // holds no transaction and the lock covers the whole commit.
            mutex.withLock {
                daoTransactor.runInTransaction {
                    bundlingDao.saveBundling(bundling, subscriberId)
                }
            }
        }
    }

    /**
     * The balance and its transactions are committed together, so a reader never sees one updated
     * without the other. The balance is written into the stored group; without an eligible group
     * with an id only the transactions are saved.
     */
    suspend fun updateCashbackBalanceAndSaveTransactions(
        balance: Bundling.Group.SharedCashbackBalance?,
        transactions: List<Bundling.CashbackTransaction>,
    ) {
        withContext(dispatcherProvider.io) {
            mutex.withLock {
                daoTransactor.runInTransaction {
                    // This is a read-modify-write. Only sharedCashbackBalance changes, and every
                    // other group field comes from the stored copy. Without the mutex, a
                    // concurrent saveBundling could be overwritten by this stale copy.
                    val bundling = bundlingDao.loadBundling(subscriberId)
                    // If the stored value is not Eligible, or its group id is null, the balance is
                    // dropped. A null balance passed in clears the stored one.
                    if (bundling is Bundling.Eligible && bundling.group.id != null) {
                        bundlingDao.saveBundling(
                            bundling.copy(group = bundling.group.copy(sharedCashbackBalance = balance)),
                            subscriberId,
                        )
                    }
                    // This runs in both branches, inside the same transaction as the balance
                    // write.
                    cashbackTransactionDao.saveCashbackTransactions(transactions, subscriberId)
                }
            }
        }
    }

    suspend fun saveBenefitUsages(usages: List<Bundling.BenefitUsage>) {
        withContext(dispatcherProvider.io) {
            mutex.withLock {
                daoTransactor.runInTransaction {
                    benefitUsageDao.saveBenefitUsages(usages, subscriberId)
                }
            }
        }
    }

    suspend fun saveInvoiceFinDocs(invoiceFinDocs: List<BundlingInvoiceEvdeRaByMemberId>) {
        withContext(dispatcherProvider.io) {
            mutex.withLock {
                daoTransactor.runInTransaction {
                    invoiceEvdeRaDao.saveInvoiceFinDocs(invoiceFinDocs, subscriberId)
                }
            }
        }
    }
}
