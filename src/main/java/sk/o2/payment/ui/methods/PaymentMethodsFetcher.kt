package sk.o2.payment.ui.methods

import sk.o2.payment.model.NativePaymentToken
import sk.o2.payment.model.PaymentInfo
import sk.o2.payment.model.PaymentMethodId
import sk.o2.payment.model.PaymentMethodsInfo

/**
 * What a payment screen pays: the amount, the methods offered for it, and the payment itself.
 */
interface PaymentMethodsFetcher {
    suspend fun fetchAmount(): Double
    suspend fun fetchDefaultMethods(): PaymentMethodsInfo
    suspend fun fetchPaymentMethods(
        paymentMethodId: PaymentMethodId,
        idempotencyId: Long,
        idempotencyHash: String,
        nativePaymentToken: NativePaymentToken?,
        rememberCardUiText: String?,
    ): PaymentInfo
}
