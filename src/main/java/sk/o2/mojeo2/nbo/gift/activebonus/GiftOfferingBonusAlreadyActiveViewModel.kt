package sk.o2.mojeo2.nbo.gift.activebonus

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.getTargetController
import sk.o2.dispatcherprovider.DispatcherProviderImpl

/**
 * Holds until when the already active bonus runs; confirming closes the dialog and tells the
 * controller that opened it.
 */
class GiftOfferingBonusAlreadyActiveViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val controller: GiftOfferingBonusAlreadyActiveDialogController,
) : BaseViewModel<GiftOfferingBonusAlreadyActiveViewModel.State>(state, dispatcherProvider) {

    data class State(val activeTo: Long)

    fun confirmClick() {
        controller.getTargetController<GiftOfferingBonusAlreadyActiveDialogController.Listener>()
            ?.onBonusAlreadyActiveConfirmed()
    }
}
