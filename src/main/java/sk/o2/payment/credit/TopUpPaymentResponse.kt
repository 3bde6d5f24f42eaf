/*
 * Decodes a top-up payment response, taking the payment info from its urlParams field.
 */
package sk.o2.payment.credit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import sk.o2.payment.model.ApiPaymentInfo

@Serializable
internal data class TopUpPaymentResponse(
    @SerialName("urlParams") val paymentUrlData: ApiPaymentInfo,
)
