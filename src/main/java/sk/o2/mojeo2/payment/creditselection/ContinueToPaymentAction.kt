/*
 * Opens the credit payment methods screen for the current number and amount, but only when both
 * are usable. It reads the view model's state once, parses the number with parseSecondary, and
 * pushes a CreditPaymentMethodsController whose Bundle carries the number string and the amount.
 */
package sk.o2.mojeo2.payment.creditselection

import android.os.Bundle
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.payment.methods.credit.CreditPaymentMethodsController
import sk.o2.msisdn.parseSecondary

internal class ContinueToPaymentAction(
    private val viewModel: CreditSelectionViewModel
) : () -> Unit {
  override fun invoke() {
    val state = viewModel.state.value
    parseSecondary(state.currentMsisdn)?.let { msisdn ->
      val amount = state.currentAmount.takeIf { it > 0.0 } ?: return
      viewModel.controller.router.pushController(
          CreditPaymentMethodsController(Bundle().apply {
            putString("msisdn", msisdn.value)
            putDouble("amount", amount)
          }).toClipRectTransaction()
      )
    }
  }
}
