/*
 * Holds no state and only routes the OK click: closeClicked notifies the controller's target when
 * it implements the success Listener, the same path the controller's onCancel uses.
 */
package sk.o2.mojeo2.tariffchange.ui.change.success

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.getTargetController
import sk.o2.dispatcherprovider.DispatcherProvider

class TariffChangeSuccessDialogViewModel(
  dispatcherProvider: DispatcherProvider,
  val controller: TariffChangeSuccessDialogController,
) : BaseViewModel<TariffChangeSuccessDialogViewModel.State>(
    State,
    dispatcherProvider = dispatcherProvider,
  ) {
  fun closeClicked() {
    (controller.targetController as? TariffChangeSuccessDialogController.Listener)?.onDismissed()
  }

  data object State
}
