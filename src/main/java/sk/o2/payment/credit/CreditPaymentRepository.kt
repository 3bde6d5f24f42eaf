package sk.o2.payment.credit

import kotlinx.coroutines.flow.Flow
import sk.o2.msisdn.Msisdn
import sk.o2.payment.model.NativePaymentToken
import sk.o2.payment.model.PaymentInfo
import sk.o2.payment.model.PaymentMethodId
import sk.o2.payment.model.PaymentMethodsInfo

/**
 * Amounts are typed differently: Double when fetching payment methods, Long ids when initiating a
 * payment.
 */
interface CreditPaymentRepository {
    /**
     * The top-up amounts offered and the range an amount must fall in, as the app config gives them.
     */
    fun observePaymentMethods(): Flow<CreditPaymentConfig>

    /**
     * Fetches the payment methods available for topping up [amount] on [msisdn].
     */
    suspend fun fetchPaymentMethods(amount: Double, msisdn: Msisdn): PaymentMethodsInfo

    /**
     * Initiates a payment with the chosen payment method under the recharge pair the methods came
     * with. Requires a stored registered card consent; when [consentText] is given, the payment
     * consent is recorded first. Throws [sk.o2.payment.model.ExpiredCardException] when the card
     * has expired.
     */
    suspend fun initiatePayment(
        paymentMethodId: PaymentMethodId,
        rechargeId: Long,
        rechargeHash: String,
        nativePaymentToken: NativePaymentToken?,
        consentText: String?,
    ): PaymentInfo
}
