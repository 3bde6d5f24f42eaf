/*
 * Callback that closes the controller held by the given PaymentMethodsViewModel.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods

internal class BackClickAction(private val viewModel: PaymentMethodsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.controller.close()
    }
}
