/*
 * Response body of an order payment: a result string and an optional redirect.
 */
package sk.o2.mojeo2.payment.order.remote

import kotlinx.serialization.Serializable

@Serializable
internal data class OrderPaymentResponse(
    val result: String,
    val redirect: String?,
)
