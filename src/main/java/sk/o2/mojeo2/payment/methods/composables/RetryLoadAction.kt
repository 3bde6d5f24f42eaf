/*
 * A function object that asks the view model to load the payment methods again, used as the retry
 * callback.
 */
package sk.o2.mojeo2.payment.methods.composables

import sk.o2.payment.ui.methods.PaymentMethodsViewModel

class RetryLoadAction(
    private val viewModel: PaymentMethodsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.retryLoadMethodsClick()
    }
}
