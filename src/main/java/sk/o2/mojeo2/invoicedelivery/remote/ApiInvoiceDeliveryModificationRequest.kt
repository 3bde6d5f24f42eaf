/*
 * Serializable JSON body for an invoice delivery change; email and decreasedSecurity may be null.
 */
package sk.o2.mojeo2.invoicedelivery.remote

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiInvoiceDeliveryModificationRequest(
    val billingRef: String,
    val notificationPhones: List<String>,
    val email: String?,
    val decreasedSecurity: Boolean?,
)
