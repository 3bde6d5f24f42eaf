package sk.o2.mojeo2.invoicedelivery.data

import kotlinx.coroutines.flow.Flow

import sk.o2.mojeo2.invoicedelivery.model.InvoiceDelivery
import sk.o2.mojeo2.invoicedelivery.model.InvoiceDeliveryEmailModification
import sk.o2.msisdn.Msisdn

/**
 * deliveryFlow may emit null when no delivery is known.
 */
interface InvoiceDeliveryRepository {

    /**
     * The email change the next [modifyInvoiceDelivery] sends along; null sends none.
     */
    var emailModification: InvoiceDeliveryEmailModification?

    /**
     * Loads the delivery settings of the subscriber's invoice profile. Unless [force], refused
     * while a submitted change is still being processed.
     */
    suspend fun sync(force: Boolean)

    /**
     * When the delivery settings were last synced, 0 when never.
     */
    suspend fun loadSyncTimestamp(): Long

    suspend fun modifyInvoiceDelivery(msisdns: List<Msisdn>)

    val deliveryFlow: Flow<InvoiceDelivery?>
}
