/*
 * Callback that forwards a continue click to the view model's continueClicked.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods

internal class ContinueClickAction(private val viewModel: PaymentMethodsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.continueClicked()
    }
}
