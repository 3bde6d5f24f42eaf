/*
 * Secondary-button callback; like the close action, it only calls navigateBack on the retention
 * controller.
 */
package sk.o2.mojeo2.tariffchange.ui.retention

class DismissRetentionAction(val viewModel: TariffChangeRetentionViewModel) : () -> Unit {
  override operator fun invoke() {
    viewModel.retentionController.navigateBack()
  }
}
