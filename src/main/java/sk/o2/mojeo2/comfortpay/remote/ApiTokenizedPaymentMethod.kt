/*
 * Serializable payment method type paired with its required card.
 */
package sk.o2.mojeo2.comfortpay.remote

import kotlinx.serialization.Serializable

@Serializable
data class ApiTokenizedPaymentMethod(
    val type: String,
    val paymentCard: ApiPaymentCard,
)
