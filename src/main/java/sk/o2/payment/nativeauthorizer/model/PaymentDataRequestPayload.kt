/*
 * Holds a serializable payment data request; apiVersion and apiVersionMinor default to 2 and 0
 * when omitted.
 */
package sk.o2.payment.nativeauthorizer.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentDataRequestPayload(
    val allowedPaymentMethods: List<CardPaymentMethod>,
    val transactionInfo: TransactionInfo,
    val merchantInfo: MerchantInfo,
    val apiVersion: Int = 2,
    val apiVersionMinor: Int = 0
)
