/*
 * Holds the retention offer as the dialog's only state. It also exposes the controller so the
 * screen can reach its target listener and dismiss the dialog.
 */
package sk.o2.mojeo2.services.detail.retentiondialog

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.services.ServiceRetentionOffer

class ServiceRetentionOfferDialogViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    state: State,
    val controller: ServiceRetentionOfferDialogController,
) : BaseViewModel<ServiceRetentionOfferDialogViewModel.State>(state, dispatcherProvider) {
    data class State(
        val retentionOffer: ServiceRetentionOffer,
    )
}
