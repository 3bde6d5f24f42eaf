/*
 * Holds the confirmation dialog's state, seeded once with the assisted message. It exposes the
 * assisted controller so the screen can dismiss it or find its target listener.
 */
package sk.o2.mojeo2.smartid.confirmation

import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedInject
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProvider

@AssistedInject
class SmartIdFlowLaunchConfirmationViewModel(
    dispatcherProvider: DispatcherProvider,
    @Assisted message: String,
    @Assisted val controller: SmartIdFlowLaunchConfirmationDialogController,
) : BaseViewModel<SmartIdFlowLaunchConfirmationViewModel.State>(
    State(message),
    dispatcherProvider,
) {
  data class State(
      val message: String,
  )
}
