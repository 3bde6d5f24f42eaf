/*
 * Callable reference for the pay button, bound to an OrderPaymentViewModel. Invoking it reads the
 * current state and, for loaded details, starts a payment: card methods fetch a gateway URL,
 * native methods authorize with the merchant parameters and the amount.
 */
package sk.o2.mojeo2.onboarding.payment

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import sk.o2.base.Success
import sk.o2.mojeo2.payment.order.OrderPaymentDetails
import sk.o2.mojeo2.payment.order.OrderPaymentDetails.PaymentMethod

@OptIn(ExperimentalUuidApi::class)
internal class PayClickReference(
    arity: Int, boundReceiver: Any?, owner: Class<*>,
    name: String, signature: String, flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Unit> {
    override fun invoke() {
        this.startPayment()
    }

    fun startPayment() {
        val viewModel = this.receiver as OrderPaymentViewModel
        val state = viewModel.mutableState.value
        val fetchSignal = state.fetchSignal
        // Does nothing unless details are loaded and no payment is processing, so repeated clicks
        // while processing are ignored.
        if (fetchSignal is Success && !state.isProcessing) {
            val details = fetchSignal.value as OrderPaymentDetails
            val paymentMethod = details.paymentMethod
            if (paymentMethod is PaymentMethod.Card) {
                // Reuses a stored retryRequestId, so a retry keeps the same id. A new random id is
                // made only when none is stored.
                val uuid = state.retryRequestId ?: Uuid.random()
                val orderSecureNumber = details.orderSecureNumber
                viewModel.fetchPaymentGatewayUrl(uuid, orderSecureNumber)
                return
            }
            // Card and Native are the only handled methods; any other payment method throws.
            if (paymentMethod !is PaymentMethod.Native) {
                throw NoWhenBranchMatchedException()
            }
            val amount = details.paymentAmount.value
            val merchantParams = paymentMethod.merchantParams
            viewModel.authorizeNativePayment(merchantParams, amount)
        }
    }
}
