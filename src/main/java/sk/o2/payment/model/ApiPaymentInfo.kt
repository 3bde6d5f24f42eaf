/*
 * Payment details returned by the API: the next action, the payment id and an optional url.
 */
package sk.o2.payment.model

import kotlinx.serialization.Serializable

@Serializable
public data class ApiPaymentInfo(
    public val nextAction: String,
    public val paymentId: Long,
    public val url: String?,
)
