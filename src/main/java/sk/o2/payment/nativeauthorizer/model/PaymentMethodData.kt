/*
 * Serializable payment method result combining type, description, card info and tokenization data.
 */
package sk.o2.payment.nativeauthorizer.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodData(
    val type: String,
    val description: String,
    val info: CardInfo,
    val tokenizationData: PaymentMethodTokenizationData
)
