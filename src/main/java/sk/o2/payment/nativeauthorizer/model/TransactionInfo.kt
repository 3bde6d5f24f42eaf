/*
 * Serializable transaction details; status, country and currency default to FINAL, SK and EUR but
 * must appear when decoding.
 */
package sk.o2.payment.nativeauthorizer.model

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class TransactionInfo(
    val totalPrice: String,
    @Required
    val totalPriceStatus: String = "FINAL",
    @Required
    val countryCode: String = "SK",
    @Required
    val currencyCode: String = "EUR",
)
