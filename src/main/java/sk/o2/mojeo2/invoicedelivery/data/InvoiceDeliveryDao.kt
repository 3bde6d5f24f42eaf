/*
 * Reads and writes stored invoice delivery rows through the generated InvoiceDeliveryQueries,
 * keyed by invoice profile id. Each row holds the delivery, a sync timestamp and a submit
 * timestamp. The repository sets the sync timestamp when it stores fetched data and sets the
 * submit timestamp when it sends a change. It then compares the submit timestamp with the clock to
 * hold off syncs.
 */
package sk.o2.mojeo2.invoicedelivery.data

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow

import sk.o2.customer.CustomerId
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.invoicedelivery.db.InvoiceDeliveryQueries
import sk.o2.mojeo2.invoicedelivery.model.InvoiceDelivery
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.InvoiceProfileId

/**
 * The flow from invoiceDelivery emits null while the invoice profile has no stored row.
 */
@Inject
class InvoiceDeliveryDao(
    private val dispatcherProvider: DispatcherProvider,
    private val queries: InvoiceDeliveryQueries,
) {
    /**
     * Flow of the latest InvoiceDelivery object from DB.
     */
    fun invoiceDelivery(invoiceProfileId: InvoiceProfileId): Flow<InvoiceDelivery?> =
        queries.invoiceDeliveries(invoiceProfileId.value, ::mapper)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)

    /**
     * The delivery's lastChangeTimestamp is stored as the submit timestamp, and lastSync is stored
     * as the sync timestamp.
     */
    fun saveDelivery(delivery: InvoiceDelivery,
                     lastSync: Long,
                     invoiceProfileId: InvoiceProfileId,
                     customerId: CustomerId
    ) {
        queries.insertOrUpdate(
            type = delivery.type,
            status = delivery.status,
            syncTimestamp = lastSync,
            submitTimestamp = delivery.lastChangeTimestamp,
            invoiceProfileId = invoiceProfileId.value,
            msisdns = delivery.msisdns,
            customerId = customerId
        )
    }

    /**
     * Returns null when the profile has no stored row; the repository treats that as 0.
     */
    fun getSyncTimestamp(invoiceProfileId: InvoiceProfileId): Long? =
        queries.syncTimestamp(invoiceProfileId.value).executeAsOneOrNull()

    fun getSubmitTimestamp(invoiceProfileId: InvoiceProfileId): Long? =
        queries.submitTimestamp(invoiceProfileId.value).executeAsOneOrNull()

    /**
     * Called after a change is sent, which starts the repository's wait before the next unforced
     * sync.
     */
    fun setSubmitTimestamp(invoiceProfileId: InvoiceProfileId, submitTimestamp: Long) {
        queries.updateSubmitTimestamp(submitTimestamp, invoiceProfileId.value)
    }
}

/**
 * Row mapper for invoiceDeliveries. invoiceProfileId is read but dropped, because InvoiceDelivery
 * has no field for it.
 */
private fun mapper(
    type: InvoiceDelivery.Type,
    status: InvoiceDelivery.Status,
    invoiceProfileId: String,
    msisdns: List<Msisdn>,
    timestamp: Long,
): InvoiceDelivery {
    return InvoiceDelivery(type, status, msisdns, timestamp)
}
