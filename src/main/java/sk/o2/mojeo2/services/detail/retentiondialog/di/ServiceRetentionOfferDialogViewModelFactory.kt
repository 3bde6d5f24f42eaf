/*
 * Builds the retention offer dialog's view model from an injected dispatcher provider. It seeds
 * the view model's state with the offer to show and passes in the controller the view model
 * reports back to.
 */
package sk.o2.mojeo2.services.detail.retentiondialog.di

import dev.zacsweers.metro.Inject
import sk.o2.mojeo2.services.detail.retentiondialog.ServiceRetentionOfferDialogController
import sk.o2.mojeo2.services.detail.retentiondialog.ServiceRetentionOfferDialogViewModel
import sk.o2.services.ServiceRetentionOffer
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class ServiceRetentionOfferDialogViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
) {
    /**
     * Each call returns a new view model whose initial state wraps the given offer, so one factory
     * can serve any offer.
     */
    fun create(serviceRetentionOffer: ServiceRetentionOffer, controller: ServiceRetentionOfferDialogController) =
        ServiceRetentionOfferDialogViewModel(
            dispatcherProvider = dispatcherProvider,
            state = ServiceRetentionOfferDialogViewModel.State(serviceRetentionOffer),
            controller = controller,
        )
}

