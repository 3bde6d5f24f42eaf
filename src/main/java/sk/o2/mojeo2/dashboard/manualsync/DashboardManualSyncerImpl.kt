/*
 * Refreshes one subscriber's dashboard data on demand, skipping each area that was synced
 * recently. sync() raises the syncing flag around invoke(), which reads the TTL config and the
 * current time once, loads the subscriber, and then launches one independent coroutine per data
 * area. Each helper checks that area's stored sync timestamp with isExpired against the shared ttl
 * and now. Most helpers then read the first value of the repository's cached-state flow and return
 * early before calling the repository's load, sync or refresh.
 */
package sk.o2.mojeo2.dashboard.manualsync

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.binding
import kotlin.time.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import sk.o2.base.ext.resultOf
import sk.o2.clock.toEpochMillis
import sk.o2.complex.ComplexRepository
import sk.o2.complex.ComplexSyncDao
import sk.o2.config.ConfigDao
import sk.o2.config.isExpired
import sk.o2.dashboard.manualsync.DashboardManualSyncer
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.businesscontact.data.BusinessContactRepository
import sk.o2.mojeo2.documents.DocumentDao
import sk.o2.mojeo2.documents.DocumentRepository
import sk.o2.mojeo2.evdera.EvdeRaDao
import sk.o2.mojeo2.evdera.FinDocsRepository
import sk.o2.mojeo2.invoicedelivery.data.InvoiceDeliveryRepository
import sk.o2.mojeo2.draratec.DraraTecRepository
import sk.o2.mojeo2.draratec.credit.DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampDao
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.mojeo2.subscriber.isDraraTec
import sk.o2.mojeo2.usergroups.UserGroupRepository
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId
import sk.o2.base.di.SubscriberScope

/**
 * Contributed as the DashboardManualSyncer binding in SubscriberScope, which also supplies the
 * subscriberId used by the timestamp lookups.
 */
@ContributesBinding(SubscriberScope::class, binding<DashboardManualSyncer>())
@Inject
class DashboardManualSyncerImpl(
    dispatcherProvider: DispatcherProviderImpl,
    private val subscriberId: SubscriberId,
    private val subscriberDao: SubscriberDao,
    private val configDao: ConfigDao,
    private val clock: Clock,
    private val complexRepository: ComplexRepository,
    private val complexSyncDao: ComplexSyncDao,
    private val finDocsRepository: FinDocsRepository,
    private val evdeRaDao: EvdeRaDao,
    private val docsRepository: DocumentRepository,
    private val docDao: DocumentDao,
    private val draraTecRepository: DraraTecRepository,
    private val draraTecAdditionalCreditSyncTimestampDao: DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampDao,
    private val invoiceDeliveryRepository: InvoiceDeliveryRepository,
    private val businessContactRepository: BusinessContactRepository,
    private val userGroupRepository: UserGroupRepository,
) : DashboardManualSyncer {
    /**
     * True while a manual sync started through [sync] runs; drives the pull-to-refresh spinner.
     */
    val syncingFlow = MutableStateFlow(false)

    /**
     * Runs [invoke] once, flagging [syncingFlow] meanwhile. A failure is swallowed, like each
     * single sync inside.
     */
    suspend fun sync() {
        // The flag is set before the try block, so the finally block clears it on every exit,
        // including when the coroutine is cancelled.
        syncingFlow.value = true
        try {
            resultOf { invoke() }
        } finally {
            syncingFlow.value = false
        }
    }

    /**
     * Runs on the IO dispatcher and returns only after supervisorScope returns, which happens once
     * every launched child has finished.
     */
    suspend fun invoke() = withContext(Dispatchers.IO) {
        // ttl and now are read once, so every area is checked against the same instant and the
        // same TTL.
        val ttl = configDao.load(DashboardManualSyncConfigKey)
        val now = clock.toEpochMillis()

        // Any subscriber that is not a LoadedSubscriber throws here, before any child coroutine is
        // launched, so no area is synced.
        val subscriber = subscriberDao.getSubscriberById(subscriberId).let {
            it as? LoadedSubscriber ?: error("No subscriber")
        }

        // Because this is a supervisorScope, a child that fails does not cancel its siblings. Each
        // child also wraps its work in resultOf.
        supervisorScope {
            launch {
                resultOf { syncComplex(ttl, now) }
            }

            launch {
                resultOf {
                    // Unlike the other areas, business contacts have no cached-state check: an
                    // expired timestamp always triggers sync().
                    if (ttl.isExpired(businessContactRepository.lastSyncTimestamp(), now)) {
                        businessContactRepository.sync()
                    }
                }
            }

            // User groups, financial documents, documents and invoice delivery are synced only for
            // post-paid subscribers.
            if (subscriber is PostPaidLoadedSubscriber) {
                launch {
                    resultOf {
                        syncUserGroups(ttl, now)
                    }
                }

                launch {
                    resultOf {
                        syncFinDocs(ttl, now)
                    }
                }

                launch {
                    resultOf {
                        syncDocs(ttl, now)
                    }
                }

                launch {
                    resultOf {
                        syncInvoiceDelivery(ttl, now)
                    }
                }
            }

            // Kid SIM credit is synced only when isDraraTec() holds, independent of the post-paid
            // check.
            if (subscriber.isDraraTec) {
                launch {
                    resultOf {
                        syncDraraTecAdditionalVoiceAndMessagesCredit(ttl, now)
                    }
                }
            }
        }
    }

    private suspend fun syncComplex(ttl: Long, now: Long) {
        val lastSyncTs = complexSyncDao.getSyncTimestamp(subscriberId)
        if (ttl.isExpired(lastSyncTs, now)) {
            // first() takes only the flow's current value and does not keep observing. A true
            // value ends the method without calling load().
            val cachedComplexState = complexRepository.observe().first()
            if (cachedComplexState) return
            complexRepository.load()
        }
    }

    private suspend fun syncDocs(ttl: Long, now: Long) {
        val lastSyncTs = docDao.getSyncTimestamp(subscriberId)
        if (ttl.isExpired(lastSyncTs, now)) {
            val cachedDocsState = docsRepository.observeDocuments().first()
            // Only an empty cached document list leads to a sync. For example, one cached document
            // returns early even when the timestamp has expired.
            if (cachedDocsState.isNotEmpty()) return
            docsRepository.sync()
        }
    }

    private suspend fun syncFinDocs(ttl: Long, now: Long) {
        val lastSyncTs = evdeRaDao.getSyncTimestamp(subscriberId)
        if (ttl.isExpired(lastSyncTs, now)) {
            val cachedFinDocsState = finDocsRepository.observeFinDocs().first()
            // As in syncComplex, a true first value from observeFinDocs skips refresh().
            if (cachedFinDocsState) return
            finDocsRepository.refresh()
        }
    }

    private suspend fun syncInvoiceDelivery(ttl: Long, now: Long) {
        val lastSyncTs = invoiceDeliveryRepository.loadSyncTimestamp()
        if (ttl.isExpired(lastSyncTs, now)) {
            // Invoice delivery has no cached-state check. Its timestamp comes from the repository
            // itself rather than from a DAO keyed by subscriberId.
            invoiceDeliveryRepository.sync(false)
        }
    }

    private suspend fun syncDraraTecAdditionalVoiceAndMessagesCredit(ttl: Long, now: Long) {
        // This timestamp is looked up by subscriberId, while the invoice-delivery and user-group
        // timestamps are read without an id.
        val lastSyncTs = draraTecAdditionalCreditSyncTimestampDao.getLastSyncTimestamp(subscriberId)
        if (ttl.isExpired(lastSyncTs, now)) {
            val cachedState = draraTecRepository.observeSetupState().first()
            // A true first value from observeSetupState skips saveSetupStatus().
            if (cachedState) return
            draraTecRepository.saveSetupStatus()
        }
    }

    private suspend fun syncUserGroups(ttl: Long, now: Long) {
        val lastSyncTs = userGroupRepository.getLastSyncTimestamp()
        if (ttl.isExpired(lastSyncTs, now)) {
            // syncState is read the same way as the other cached flows: a true first value skips
            // sync().
            val cachedUserGroupsState = userGroupRepository.syncState.first()
            if (cachedUserGroupsState) return
            userGroupRepository.sync()
        }
    }
}
