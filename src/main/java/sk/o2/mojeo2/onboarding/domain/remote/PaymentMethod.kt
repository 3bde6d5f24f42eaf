/*
 * Holds a payment method's type name and SKU id; either may be null.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethod(
    val paymentMethodTypeName: String?,
    val paymentMethodTypeSkuId: String?,
)
