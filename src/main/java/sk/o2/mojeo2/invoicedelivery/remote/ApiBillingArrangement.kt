/*
 * Serializable model of one billing arrangement: its reference, bill media and billing contact.
 */
package sk.o2.mojeo2.invoicedelivery.remote

import kotlinx.serialization.Serializable

@Serializable
data class ApiBillingArrangement(
    val billingRef: String,
    val billMedia: ApiBillMedia,
    val billingContact: ApiBillingContact
)
