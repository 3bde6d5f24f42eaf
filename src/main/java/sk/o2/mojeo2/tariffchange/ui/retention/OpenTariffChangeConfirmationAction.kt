/*
 * Primary-button callback that pushes a tariff change confirmation dialog, built for the view
 * model's tariff id, onto the retention controller's router, with the retention controller as the
 * dialog's target.
 */
package sk.o2.mojeo2.tariffchange.ui.retention

import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.tariffchange.ui.change.confirmation.TariffChangeConfirmationDialogController

class OpenTariffChangeConfirmationAction(val viewModel: TariffChangeRetentionViewModel) : () -> Unit {
  override operator fun invoke() {
    val controller = viewModel.retentionController
    val tariffId = viewModel.tariffId
    // A null router skips the whole block, so nothing is pushed.
    controller.router?.apply {
      // Push the confirmation dialog only once
      if (backstack.none { it.tag() == "tariff_change_confirmation" }) {
        pushController(
          TariffChangeConfirmationDialogController(tariffId).apply {
            targetController = controller
          }.buildTransaction(tag = "tariff_change_confirmation")
        )
      }
    }
  }
}
