package sk.o2.payment.ui.methods

import sk.o2.payment.model.NativePaymentToken
import sk.o2.payment.model.PaymentMethodId

/**
 * All fetches report failure through Result, so callers handle errors as values instead of
 * catching exceptions.
 */
internal interface PaymentMethodsFetcher {
    suspend fun fetchDefaultMethods(): Result<AvailablePaymentMethods>
    suspend fun fetchRegisteredCards(): Result<List<RegisteredCardData>>
    suspend fun fetchPaymentMethods(
        paymentMethodId: PaymentMethodId,
        idempotencyId: Long,
        idempotencyHash: String,
        nativePaymentToken: NativePaymentToken?,
        redirectUrl: String,
    ): Result<AvailablePaymentMethods>
}
