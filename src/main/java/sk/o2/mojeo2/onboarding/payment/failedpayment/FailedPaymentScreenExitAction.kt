/*
 * Callback for the try-again button. It pushes the registry's outro controller as a clip-rect
 * transaction on the current router, leaving the failed-payment screen beneath it.
 */
package sk.o2.mojeo2.onboarding.payment.failedpayment

import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction

class FailedPaymentScreenExitAction(
  private val viewModel: FailedPaymentViewModel,
) : () -> Unit {

  override fun invoke() {
    val controller = viewModel.controller
    controller.router.pushController(
      controller.controllerRegistryOf()
        .openOutro()
        .toClipRectTransaction()
    )
  }
}
