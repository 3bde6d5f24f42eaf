/*
 * Callback that selects a payment method by replacing the view model state with a copy whose
 * selectedMethodId is the given id.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods

import sk.o2.payment.model.PaymentMethodId

internal class PaymentMethodClickAction(private val viewModel: PaymentMethodsViewModel) : (PaymentMethodId) -> Unit {
    override fun invoke(methodId: PaymentMethodId) {
        viewModel.updateState { copy(selectedMethodId = methodId) }
    }
}
