/*
 * The payment methods for a top-up, along with the recharge id and hash that initiatePayment sends
 * back later.
 */
package sk.o2.payment.credit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import sk.o2.payment.model.ApiPaymentMethods

@Serializable
internal data class ApiCreditPaymentMethodsInfo(
    @SerialName("rechargeId")
    val idempotencyId: Long,
    @SerialName("rechargeHash")
    val idempotencyHash: String,
    val paymentMethods: ApiPaymentMethods?,
)
