/*
 * Decodes the payment-methods response, reading its methods from the JSON field
 * topUpPaymentOptions.
 */
package sk.o2.payment.credit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CreditPaymentMethodsResponse(
    @SerialName("topUpPaymentOptions")
    val paymentMethods: ApiCreditPaymentMethodsInfo,
)
