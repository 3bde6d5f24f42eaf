/*
 * Wraps the view model as a plain function value that passes a chosen payment method id to
 * selectMethod.
 */
package sk.o2.mojeo2.payment.methods.composables

import sk.o2.payment.model.PaymentMethodId
import sk.o2.payment.ui.methods.PaymentMethodsViewModel

class MethodSelectedAction(
    private val viewModel: PaymentMethodsViewModel
) : (PaymentMethodId) -> Unit {
    override fun invoke(id: PaymentMethodId) {
        viewModel.selectMethod(id)
    }
}
