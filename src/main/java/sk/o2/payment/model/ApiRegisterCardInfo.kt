/*
 * Serializable holder that pairs a numeric payment id with a URL string.
 */
package sk.o2.payment.model

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiRegisterCardInfo(
    val paymentId: Long,
    val url: String,
)
