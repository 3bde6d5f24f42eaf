/*
 * Callback that dismisses the failed-payment screen through the view model's controller.
 */
package sk.o2.mojeo2.onboarding.payment.failedpayment

class FailedPaymentScreenDismissAction(
  private val viewModel: FailedPaymentViewModel,
) : () -> Unit {

  override fun invoke() {
    viewModel.controller.dismiss()
  }
}
