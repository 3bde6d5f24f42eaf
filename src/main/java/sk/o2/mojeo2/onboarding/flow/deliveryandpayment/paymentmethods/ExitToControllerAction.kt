/*
 * Callback that pops the view model's controller off that controller's own router.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods

internal class ExitToControllerAction(private val viewModel: PaymentMethodsViewModel) : () -> Unit {
    override fun invoke() {
        val controller = viewModel.controller
        controller.router.popController(controller)
    }
}
