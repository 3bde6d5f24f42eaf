/*
 * Holds the contact number as immutable state for the success dialog and handles the close button.
 * It does this by searching the controller hierarchy for a Listener and notifying it.
 */
package sk.o2.mojeo2.tariffchange.ui.termination.success

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.findListener
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.msisdn.Msisdn

class TariffTerminationSuccessDialogViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val controller: TariffTerminationSuccessDialogController,
) : BaseViewModel<TariffTerminationSuccessDialogViewModel.State>(initialState, dispatcherProvider) {

    fun closeClicked() {
        // If no listener is found, the call is skipped.
        controller.findListener<TariffTerminationSuccessDialogController.Listener>()?.onDialogClosed()
    }

    data class State(
        val contactMsisdn: Msisdn,
    )
}
