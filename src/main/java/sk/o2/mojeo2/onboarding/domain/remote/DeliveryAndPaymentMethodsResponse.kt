/*
 * Serializable reply pairing an optional delivery method and payment method with optional lists of
 * DeliveryMethodType entries.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryAndPaymentMethodsResponse(
    val deliveryMethod: DeliveryMethod?,
    val deliveryMethodTypes: List<DeliveryMethodType?>?,
    val paymentMethod: PaymentMethod?,
    val paymentMethodTypes: List<DeliveryMethodType?>?
)
