package sk.o2.mojeo2.invoicedelivery.data

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

import sk.o2.customer.CustomerId
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.invoicedelivery.db.InvoiceDeliveryQueries
import sk.o2.mojeo2.invoicedelivery.model.InvoiceDelivery
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.InvoiceProfileId

/**
 * The flow from invoiceDelivery emits null while the customer has no stored row.
 */
@Inject
internal class InvoiceDeliveryDao(
    private val dispatcherProvider: DispatcherProvider,
    private val queries: InvoiceDeliveryQueries,
) {
    /**
     * Flow of the latest InvoiceDelivery object from DB.
     */
    fun invoiceDelivery(customerId: CustomerId, dispatcher: CoroutineContext): Flow<InvoiceDelivery?> =
        queries.byCustomerId(customerId, ::mapper)
            .asFlow()
            .mapToOneOrNull(dispatcher)

    /**
     * lastSync is stored as syncTimestamp, while the delivery's own timestamp is stored as
     * submitTimestamp.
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
            submitTimestamp = delivery.timestamp,
            invoiceProfileId = invoiceProfileId.value,
            msisdns = delivery.msisdns,
            customerId = customerId
        )
    }
}

/**
 * Row mapper for byCustomerId. invoiceProfileId is read but dropped, because InvoiceDelivery has
 * no field for it.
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
