package sk.o2.mojeo2.payment.methods.composables

import sk.o2.payment.ui.methods.PaymentMethodsNavigator
import sk.o2.payment.ui.methods.PaymentMethodsViewModel

class NavigateBackAction(
    private val viewModel: PaymentMethodsViewModel
) : () -> Unit {
    /**
     * Throws ClassCastException if the navigator is not a PaymentMethodsNavigator.
     */
    override fun invoke() {
        (viewModel.navigator as PaymentMethodsNavigator).onClose()
    }
}
