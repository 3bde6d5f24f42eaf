/*
 * A function object that closes the screen through the view model's navigator when it is invoked.
 */
package sk.o2.mojeo2.payment.methods.composables

import sk.o2.payment.ui.methods.PaymentMethodsViewModel

class NavigateBackAction(
    private val viewModel: PaymentMethodsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.navigator.onClose()
    }
}
