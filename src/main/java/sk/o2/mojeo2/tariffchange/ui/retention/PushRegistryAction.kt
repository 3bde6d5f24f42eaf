/*
 * Bundling-section callback that asks the retention controller's registry for the bundling
 * cashback claim screen and pushes it with a clip-rect transaction. It does nothing while the
 * router is null.
 */
package sk.o2.mojeo2.tariffchange.ui.retention

import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction

class PushRegistryAction(private val viewModel: TariffChangeRetentionViewModel) : () -> Unit {
  override operator fun invoke() {
    val controller = viewModel.retentionController
    controller.router?.pushController(
      controllerRegistryOf(controller).openBundlingCashbackClaim().toClipRectTransaction()
    )
  }
}
