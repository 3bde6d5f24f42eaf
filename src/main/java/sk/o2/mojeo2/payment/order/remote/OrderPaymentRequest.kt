/*
 * Request body with a request id and an optional native payment token, serialized under the key
 * paymentToken.
 */
package sk.o2.mojeo2.payment.order.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderPaymentRequest(
    val requestId: String,
    @SerialName("paymentToken")
    val nativePaymentToken: String?
)
