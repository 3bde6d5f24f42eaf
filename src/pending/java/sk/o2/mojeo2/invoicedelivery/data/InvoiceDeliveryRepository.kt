package sk.o2.mojeo2.invoicedelivery.data

import kotlinx.coroutines.flow.Flow

import sk.o2.mojeo2.invoicedelivery.model.InvoiceDelivery
import sk.o2.mojeo2.invoicedelivery.model.InvoiceDeliveryEmailModification
import sk.o2.msisdn.Msisdn

/**
 * getDeliveryFlow may emit null when no delivery is known.
 */
interface InvoiceDeliveryRepository {

    suspend fun updateEnabled(enabled: Boolean)

    suspend fun refresh()

    suspend fun updateMsisdns(msisdns: List<Msisdn>)

    fun getEmailModification(): InvoiceDeliveryEmailModification

    fun setEmailModification(data: InvoiceDeliveryEmailModification)

    fun getDeliveryFlow(): Flow<InvoiceDelivery?>
}
