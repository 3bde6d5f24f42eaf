/*
 * Keeps a postpaid subscriber's stored invoice delivery settings in step with the billing API and
 * sends changes back. sync fetches billing arrangements and writes them through
 * InvoiceDeliveryDao. modifyInvoiceDelivery posts phone numbers and the pending emailModification,
 * then records a submit timestamp that holds off unforced syncs for five minutes. deliveryFlow
 * reads back from the DAO for the current subscriber's invoice profile.
 */
package sk.o2.mojeo2.invoicedelivery.data

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlin.time.Clock
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import sk.o2.base.di.SubscriberScope
import sk.o2.clock.toEpochMillis
import sk.o2.config.ConfigDao
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.invoicedelivery.invoiceDelivery
import sk.o2.mojeo2.invoicedelivery.model.InvoiceDelivery
import sk.o2.mojeo2.invoicedelivery.model.InvoiceDeliveryEmailModification
import sk.o2.mojeo2.invoicedelivery.remote.ApiBillMedia
import sk.o2.mojeo2.invoicedelivery.remote.ApiBillingArrangement
import sk.o2.mojeo2.invoicedelivery.remote.InvoiceDeliveryApiClient
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.subscriber.postPaidSubscribers
import sk.o2.msisdn.Msisdn
import sk.o2.msisdn.parseSecondary
import sk.o2.permissions.Permission
import sk.o2.permissions.PermissionMappers
import sk.o2.permissions.PermissionResolver
import sk.o2.subscriber.InvoiceProfileId

@Inject
@ContributesBinding(SubscriberScope::class)
@SingleIn(SubscriberScope::class)
class InvoiceDeliveryRepositoryImpl(
    private val apiClient: InvoiceDeliveryApiClient,
    private val subscriberRepository: SubscriberRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val dao: InvoiceDeliveryDao,
    private val clock: Clock,
    private val configDao: ConfigDao,
    private val permissionResolver: PermissionResolver
) : InvoiceDeliveryRepository {
    @Volatile
    override var emailModification: InvoiceDeliveryEmailModification? = null
    /**
     * Runs sync calls one at a time so their fetches and writes never interleave. Mutex is not
     * reentrant, so sync must not call itself inside the lock.
     */
    private val syncMutex = Mutex()

    override suspend fun sync(force: Boolean) = withContext(dispatcherProvider.io) {
        syncMutex.withLock {
            // When the availability flag is off, which is its default, sync returns quietly
            // without any network call.
            if (!configDao.observe(InvoiceDeliveryAvailabilityConfigKey).first())
                return@withContext
            val permission = permissionResolver.permission(
                PermissionMappers({ it.invoiceDelivery }, { it.invoiceDelivery })
            ).firstOrNull()
            // A null permission emission fails here too, as does NEEDS_ELEVATION; error throws
            // IllegalStateException.
            if (permission != Permission.GRANTED)
                error("No permission granted")

            val subscriber = postPaidSubscriber()

            val lastSync = dao.getSubmitTimestamp(
                invoiceProfileId = subscriber.invoiceProfile.id,
            ) ?: 0L
            // Example: a change submitted at 1_000_000 ms gives nextSync 1_300_000. At 1_300_000
            // an unforced sync still fails, and at 1_300_001 it runs. With no stored submit
            // timestamp, lastSync is 0, so any current clock passes.
            val nextSync = lastSync + INVOICE_DELIVERY_UPDATE_INTERVAL
            // Unless forced, refuse to sync until the interval since the last timestamp has passed
            if (!force && clock.toEpochMillis() <= nextSync)
                error("Invoice delivery modification in progress")

            // Each arrangement is stored under its own billingRef, with the current time as the
            // sync timestamp and the earlier submit timestamp carried over.
            apiClient.billingArrangementDetail(
                invoiceProfileId = subscriber.invoiceProfile.id,
                accountNumber = subscriber.customerId,
            ).forEach { dto ->
                val invoiceDelivery = dto.toInvoiceDelivery(
                    submitTimestamp = lastSync,
                )
                dao.saveDelivery(
                    invoiceDelivery,
                    clock.toEpochMillis(),
                    InvoiceProfileId(dto.billingRef),
                    subscriber.customerId
                )
            }
        }
    }

    override suspend fun loadSyncTimestamp(): Long {
        val subscriber = postPaidSubscriber()
        return dao.getSyncTimestamp(subscriber.invoiceProfile.id) ?: 0L
    }

    override suspend fun modifyInvoiceDelivery(msisdns: List<Msisdn>) {
        val subscriber = postPaidSubscriber()

        apiClient.modifyInvoiceDelivery(
            id = subscriber.invoiceProfile.id,
            phoneNumbers = msisdns,
            invoiceDelivery = emailModification,
        )
        // Stamped only if the API call returns without throwing, which starts the five-minute
        // block on unforced syncs. emailModification is sent as it is and not cleared.
        dao.setSubmitTimestamp(subscriber.invoiceProfile.id, clock.toEpochMillis())
    }

    /**
     * distinctUntilChanged keeps one DAO query alive while the profile id stays the same.
     * flatMapLatest switches to the new profile's query and emits null when there is no postpaid
     * subscriber.
     */
    override val deliveryFlow: Flow<InvoiceDelivery?>
        get() = subscriberRepository
            .postPaidSubscribers()
            .map { it?.invoiceProfile?.id }
            .distinctUntilChanged()
            .flatMapLatest { invoiceProfileId ->
                if (invoiceProfileId == null)
                    flowOf(null)
                else
                    dao.invoiceDelivery(invoiceProfileId)
            }

    /**
     * Takes only the first emission; a null value or an empty flow throws.
     */
    private suspend fun postPaidSubscriber() =
        subscriberRepository.postPaidSubscribers().firstOrNull() ?: error("No postpaid subscriber")

    private companion object {
        private val INVOICE_DELIVERY_UPDATE_INTERVAL = 5.minutes.inWholeMilliseconds
    }
}

/**
 * MO2 maps to DIGITAL. Status is PROCESSING only if some email verification has status
 * "PROCESSING", and a null list gives IDLE. Phones that parseSecondary maps to null are dropped,
 * and null phones give an empty list.
 */
fun ApiBillingArrangement.toInvoiceDelivery(submitTimestamp: Long): InvoiceDelivery {
    val billMedia = billMedia
    val billingContact = billingContact
    val type = when (billMedia.type) {
        ApiBillMedia.Type.PAPER -> InvoiceDelivery.Type.PAPER
        ApiBillMedia.Type.MO2 -> InvoiceDelivery.Type.DIGITAL
    }
    val status = if (billingContact.emailVerification?.any { it.status == "PROCESSING" } == true) {
        InvoiceDelivery.Status.PROCESSING
    } else InvoiceDelivery.Status.IDLE
    val msisdns = billingContact.phones?.mapNotNull { parseSecondary(it) } ?: emptyList()
    return InvoiceDelivery(type, status, msisdns, submitTimestamp)
}
