/*
 * Serializable tokenization data; token is nullable, so callers must handle a missing token.
 */
package sk.o2.payment.nativeauthorizer.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodTokenizationData(
    val type: String,
    val token: String?
)
