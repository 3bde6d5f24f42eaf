/*
 * Stateless view model, with Unit as its state, that only carries the controller so the screen can
 * reach its listener.
 */
package sk.o2.mojeo2.onboarding.flow.transactiontype.draratec

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl

class DraraTecErrorDialogViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    val controller: DraraTecErrorDialogController,
) : BaseViewModel<Unit>(
    initialState = Unit,
    dispatcherProvider = dispatcherProvider,
)
