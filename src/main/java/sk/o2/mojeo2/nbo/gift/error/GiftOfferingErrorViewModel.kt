/*
 * Holds the chosen error type as view-model state and keeps the controller so the screen can reach
 * its target listener.
 */
package sk.o2.mojeo2.nbo.gift.error

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl

internal class GiftOfferingErrorViewModel(
  state: State,
  dispatcherProvider: DispatcherProviderImpl,
  internal val controller: GiftOfferingErrorDialogController
) : BaseViewModel<GiftOfferingErrorViewModel.State>(state, dispatcherProvider) {

    data class State(
        val errorType: GiftOfferingErrorType
    )
}
