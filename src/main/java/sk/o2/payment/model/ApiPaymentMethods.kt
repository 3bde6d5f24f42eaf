/*
 * Serializable wrapper for the payment method list, read from the "paymentMethod" JSON key; the
 * list may be null.
 */
package sk.o2.payment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiPaymentMethods(
    /** List of payment methods available */
    @SerialName("paymentMethod") val paymentMethods: List<ApiPaymentMethod>?,
)
