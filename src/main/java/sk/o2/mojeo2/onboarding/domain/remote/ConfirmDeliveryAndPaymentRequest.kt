/*
 * Serializable request body that confirms delivery and payment choices: a required delivery
 * method, with an optional payment method and delivery note.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmDeliveryAndPaymentRequest(
    val deliveryMethod: DeliveryMethod,
    val paymentMethod: PaymentMethod?,
    val deliveryNote: Property?,
) {
    @Serializable
    data class DeliveryMethod(
        val deliveryMethodTypeSkuId: String,
        val deliveryAddress: sk.o2.mojeo2.onboarding.domain.remote.DeliveryMethod.DeliveryAddress?,
        val pickUpStore: sk.o2.mojeo2.onboarding.domain.remote.DeliveryMethod.PickupStore?,
    )

    @Serializable
    data class PaymentMethod(
        val paymentMethodTypeSkuId: String,
    )
}
