/*
 * Back-arrow callback that leaves the retention screen by calling navigateBack on the view model's
 * controller.
 */
package sk.o2.mojeo2.tariffchange.ui.retention

class CloseRetentionAction(val viewModel: TariffChangeRetentionViewModel) : () -> Unit {
  override operator fun invoke() {
    viewModel.retentionController.navigateBack()
  }
}
