/*
 * Serializable response payload whose only field carries the payment method data.
 */
package sk.o2.payment.nativeauthorizer.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentDataResponsePayload(
    val paymentMethodData: PaymentMethodData
)
