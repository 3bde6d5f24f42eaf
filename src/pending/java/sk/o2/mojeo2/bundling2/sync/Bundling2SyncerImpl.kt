/*
 * Keeps bundling data for one subscriber in step with the server by launching repository syncs in
 * its own background scope. Three on-demand methods each run one repository call, guarded by a
 * per-kind flag so that overlapping requests of the same kind are dropped rather than queued. The
 * three long-lived collectors start only when setup runs: a TTL-based periodic sync, a
 * pending-sync runner tied to sync conditions, and an invoice refresh on each payment success. All
 * of this work shares the subscriber id and runs inside the same scope.
 */
package sk.o2.mojeo2.bundling2.sync

import io.ktor.http.cio.b_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.take
import sk.o2.base.DispatcherProvider
import sk.o2.base.ext.onError
import sk.o2.base.ext.runSuspendCatching
import sk.o2.base.ext.suspendFlow
import sk.o2.base.ext.suspendSignalFlow
import sk.o2.logger.LOG
import sk.o2.mojeo2.bundling2.Bundling2Repository
import sk.o2.mojeo2.bundling2.Bundling2SyncTimestampDao
import sk.o2.mojeo2.bundling2.Bundling2Syncer
import sk.o2.mojeo2.evdera.EvdeRaPaymentSuccessNotifier
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.updateIfChanged
import sk.o2.subscriber.SubscriberId
import sk.o2.sync.NaturalSyncHelper
import sk.o2.sync.SyncConditions

internal class Bundling2SyncerImpl(
    dispatcherProvider: DispatcherProvider,
    private val subscriberId: SubscriberId,
    private val repository: Bundling2Repository,
    private val timestampDao: Bundling2SyncTimestampDao,
    private val naturalSyncHelper: NaturalSyncHelper,
    private val syncConditions: SyncConditions,
    private val evdeRaPaymentSuccessNotifier: EvdeRaPaymentSuccessNotifier
) : BaseScoped(dispatcherProvider.background()), Bundling2Syncer {
    /**
     * There is one busy flag per sync kind. Invoice, cashback and benefit-usage syncs can
     * therefore overlap, while a second request of an already running kind returns early.
     */
    private val invoiceSyncing = MutableStateFlow(false)
    private val cashbackSyncing = MutableStateFlow(false)
    private val benefitUsageSyncing = MutableStateFlow(false)

    override fun syncBenefitUsages() {
        scope.launch {
            // Skip when a sync of this kind is already running
            if (!benefitUsageSyncing.updateIfChanged { true }) return@launch
            runSuspendCatching {
                repository.refreshMembers()
            }
            // The flag is cleared once the wrapped call returns, so the next request of this kind
            // can start.
            benefitUsageSyncing.updateIfChanged { false }
        }
    }

    override fun syncCashbackTransactions() {
        scope.launch {
            if (!cashbackSyncing.updateIfChanged { true }) return@launch
            runSuspendCatching {
                repository.syncCashbackTransactions()
            }
            cashbackSyncing.updateIfChanged { false }
        }
    }

    override fun syncInvoiceFinDocs() {
        scope.launch {
            if (!invoiceSyncing.updateIfChanged { true }) return@launch
            runSuspendCatching {
                repository.syncInvoiceFinDocs()
            }
            invoiceSyncing.updateIfChanged { false }
        }
    }

    override fun setup() {
        // Natural sync driven by the TTL config key and the last sync timestamp
        scope.launch {
            // The helper gets the TTL key, a timestamp reader and repository::sync. Calling
            // collect() with no action only keeps the flow running for its side effects.
            naturalSyncHelper.syncFlow(
                Bundling2SyncTtlConfigKey,
                { timestampDao.getSyncTimestamp(subscriberId) },
                b_2(25),
                repository::sync
            ).collect()
        }

        // Perform sync as soon as sync is pending and sync conditions allow it
        scope.launch {
            // Only a change between pending and not pending reaches flatMapLatest. That cancels
            // the inner chain, so clearing the flag stops any wait or sync still in progress.
            timestampDao.isPendingSync(subscriberId)
                .distinctUntilChanged()
                .flatMapLatest { pendingSync ->
                    if (!pendingSync) return@flatMapLatest emptyFlow()

                    // While a sync is pending, each canSync emission restarts the inner flow. A
                    // false value waits, a true value starts one sync, and losing the condition
                    // mid-sync cancels that sync.
                    syncConditions.canSyncFlow()
                        .flatMapLatest { canSync ->
                            if (!canSync) return@flatMapLatest emptyFlow()

                            // A failed sync is logged and replaced by an empty flow. Nothing then
                            // reaches collect and the pending flag stays set, so a later true from
                            // canSync tries again.
                            suspendFlow { repository.sync() }
                                .onError { LOG.error(it) }
                                .catch { emitAll(emptyFlow()) }
                        }
                        .take(1)
                }
                .collect {
                    // This runs only after a successful sync emits. For example, pending is true,
                    // canSync is true and the sync succeeds. The flag is then cleared, and the
                    // upstream flip to false ends the chain.
                    timestampDao.setPendingSync(subscriberId, false)
                }
        }

        // React to payment success
        scope.launch {
            // A new payment success cancels any invoice sync still running and starts a fresh one.
            evdeRaPaymentSuccessNotifier.paymentSuccessFlow()
                .flatMapLatest {
                    suspendSignalFlow {
                        repository.syncInvoiceFinDocs()
                    }
                }
                .collect()
        }
    }
}
