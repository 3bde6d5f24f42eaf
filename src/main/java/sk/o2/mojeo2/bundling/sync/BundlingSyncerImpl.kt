/*
 * Launches background syncs of bundling data (cashback transactions, benefit usages and invoice
 * fin docs) on a scope bound to the IO dispatcher. Each kind of sync has its own boolean state
 * flow, so a second request for that kind is dropped while one is running. setup starts two
 * long-lived collectors: one refreshes avatars through the natural sync helper, and one re-syncs
 * invoice fin docs after each payment success signal. One instance per subscriber scope serves as
 * both the BundlingSyncer and a Scoped.
 */
package sk.o2.mojeo2.bundling.sync

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

import sk.o2.base.di.SubscriberScope
import sk.o2.base.ext.resultOf
import sk.o2.base.ext.signalFlow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.bundling.BundlingAvatarRepository
import sk.o2.mojeo2.bundling.BundlingCashbackRepository
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.bundling.BundlingSyncer
import sk.o2.mojeo2.bundling.dao.BundlingAvatarSyncTimestampDao
import sk.o2.mojeo2.evdera.EvdeRaPaymentSuccessNotifier
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped
import sk.o2.scoped.update
import sk.o2.sync.NaturalSyncHelper

@SingleIn(SubscriberScope::class)
@ContributesIntoSet(SubscriberScope::class, binding = binding<Scoped>())
@ContributesBinding(SubscriberScope::class, binding = binding<BundlingSyncer>())
@Inject
class BundlingSyncerImpl(
    provider: DispatcherProvider,
    private val bundlingRepository: BundlingRepository,
    private val avatarRepository: BundlingAvatarRepository,
    private val avatarSyncTimestampDao: BundlingAvatarSyncTimestampDao,
    private val cashbackRepository: BundlingCashbackRepository,
    private val naturalSyncHelper: NaturalSyncHelper,
    private val evdeRaPaymentSuccessNotifier: EvdeRaPaymentSuccessNotifier,
) : BundlingSyncer,
    BaseScoped(provider.io) {
    /**
     * Each flag guards only its own sync kind, so different kinds may run at the same time.
     */
    private val invoiceFinDocsSyncing = MutableStateFlow(false)
    private val cashbackSyncing = MutableStateFlow(false)
    private val benefitUsagesSyncing = MutableStateFlow(false)

    override fun syncCashbackTransactions() {
        scope.launch {
            // Skips when a sync is already running
            if (!cashbackSyncing.update { true }) return@launch

            resultOf {
                cashbackRepository.syncCashbackTransactions()
            }

            // Clears the guard so a later call can start a new sync, once the repository call has
            // returned through resultOf.
            cashbackSyncing.update { false }
        }
    }

    override fun syncBenefitUsages() {
        scope.launch {
            if (!benefitUsagesSyncing.update { true }) return@launch

            // fire-and-forget
            resultOf { bundlingRepository.syncBenefitUsages() }

            benefitUsagesSyncing.update { false }
        }
    }

    override fun syncInvoiceFinDocs() {
        scope.launch {
            if (!invoiceFinDocsSyncing.update { true }) return@launch

            resultOf { bundlingRepository.syncInvoiceFinDocs() }

            invoiceFinDocsSyncing.update { false }
        }
    }

    override fun setup() {
        scope.launch {
            // The returned flow does nothing until collected, so the empty collect below is what
            // drives the TTL-based avatar refresh.
            naturalSyncHelper.syncLatest(
                BundlingAvatarsSyncTtlConfigKey,
                { avatarSyncTimestampDao.loadSyncTimestamp() },
                { false },
                { avatarRepository.refreshAvatars() },
            )
                .collect { }
        }
        scope.launch {
            evdeRaPaymentSuccessNotifier.successFlow()
                .flatMapLatest {
                    signalFlow {
                        bundlingRepository.syncInvoiceFinDocs()
                    }
                }.collect { }
        }
    }
}
