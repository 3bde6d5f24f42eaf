/*
 * Contract for remote calls that change how invoices for an invoice profile are delivered and that
 * fetch billing arrangement details for that profile and account.
 */
package sk.o2.mojeo2.invoicedelivery.remote

import sk.o2.customer.CustomerId
import sk.o2.mojeo2.invoicedelivery.model.InvoiceDeliveryEmailModification
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.InvoiceProfileId

interface InvoiceDeliveryApiClient {
    suspend fun modifyInvoiceDelivery(id: InvoiceProfileId, phoneNumbers: List<Msisdn>, invoiceDelivery: InvoiceDeliveryEmailModification?)
    suspend fun billingArrangementDetail(invoiceProfileId: InvoiceProfileId, accountNumber: CustomerId): List<ApiBillingArrangement>
}
