/*
 * Serializable billing contact with email-verification entries and phone numbers; either list may
 * be null.
 */
package sk.o2.mojeo2.invoicedelivery.remote

import kotlinx.serialization.Serializable

@Serializable
data class ApiBillingContact(
    val emailVerification: List<ApiEmailVerification>?,
    val phones: List<String>?,
)
